/*
 * Builds a detector's telemetry event: its model type and details.
 */
package logging;

public class TelemetryEventBuilder {
    public Object modelType;
    public Object details;
}
