/*
 * A detector's telemetry event to log.
 */
package events;

import logging.TopicClient;

public class LogEvent {
    public final TopicClient builder;
    public final int kind;

    public LogEvent(TopicClient builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public LogEvent(TopicClient builder, int kind, byte flags) {
        this(builder, kind);
    }
}
