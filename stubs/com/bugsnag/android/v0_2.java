/*
 * Stand-in for a shrunk telemetry log task: it hands the event to its logger's log.
 */
package com.bugsnag.android;

public class v0_2 implements Runnable {
    public final telemetry.EventLogger logger;
    public final Object event;
    public final Object type;
    public final String source;
    public final int kind;

    public v0_2(telemetry.EventLogger logger, Object event, Object type, String source, int kind) {
        this.logger = logger;
        this.event = event;
        this.type = type;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.logged.add(new Object[] {type, event, source});
    }
}
