/*
 * A detector's telemetry event to log.
 */
package events;

import logging.TelemetryEventBuilder;

/**
 * Holds the builder by reference, so later changes to that builder show through this event.
 */
public class LogEvent {
    public final TelemetryEventBuilder builder;
    public final int kind;

    public LogEvent(TelemetryEventBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public LogEvent(TelemetryEventBuilder builder, int kind, byte flags) {
        this(builder, kind);
    }
}
