/*
 * Stand-in for Fresco's job scheduler under a shrunk name (image pipeline, not rebuilt): g the
 * result waiting and h its status, i whether a job is scheduled, j whether one runs; m hands a
 * result on, q says whether another job waits; k.d is its executor.
 */
package com.facebook.imagepipeline.producers;

public class Q_2 {
    public ref.ManagedReference g;
    public int h;
    public boolean i;
    public boolean j;
    public final Jobs k;
    public final java.util.List<Integer> handled = new java.util.ArrayList<>();

    public Q_2(java.util.concurrent.Executor executor) {
        k = new Jobs(executor);
    }

    public static void m(Q_2 scheduler, ref.ManagedReference result, int status) {
        scheduler.handled.add(status);
    }

    /** Whether a job was scheduled while this one ran; it is then marked as running. */
    public synchronized boolean q() {
        if (i) {
            i = false;
            j = true;
            return true;
        }
        return false;
    }

    public static final class Jobs {
        public final java.util.concurrent.Executor d;

        public Jobs(java.util.concurrent.Executor d) {
            this.d = d;
        }
    }
}
