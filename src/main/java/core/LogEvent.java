/*
 * A telemetry event to log.
 */
package core;

import app.queue.EventBuilder;

/**
 * Pairs an EventBuilder with an int kind, both fixed at construction.
 */
public class LogEvent {
    public final EventBuilder builder;
    public final int kind;

    public LogEvent(EventBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
