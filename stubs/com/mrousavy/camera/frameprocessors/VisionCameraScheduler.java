/*
 * Stand-in for VisionCamera's frame processor scheduler (its native part is not rebuilt): a runs
 * the work that was scheduled on it.
 */
package com.mrousavy.camera.frameprocessors;

public final class VisionCameraScheduler {
    public Runnable scheduled;

    public static void a(VisionCameraScheduler scheduler) {
        Runnable work = scheduler.scheduled;
        if (work != null) {
            work.run();
        }
    }
}
