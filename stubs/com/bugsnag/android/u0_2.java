/*
 * Stand-in for a shrunk Bugsnag task (a crash-reporting service, not rebuilt): a delivers what it
 * holds, once.
 */
package com.bugsnag.android;

public final class u0_2 {
    public Runnable delivery;

    public void a() {
        Runnable pending = delivery;
        delivery = null;
        if (pending != null) {
            pending.run();
        }
    }
}
