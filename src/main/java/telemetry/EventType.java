/*
 * The kinds of telemetry events.
 */
package telemetry;

public enum EventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_SEGMENTATION
}
