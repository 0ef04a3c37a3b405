/*
 * Stand-in for the bundled camera library's executors under a shrunk name: a is the executor that
 * runs a task at once, on the calling thread, d the one that runs tasks in the background.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.concurrent.Executor;

public final class G4_2 {

    private static final Executor BACKGROUND = java.util.concurrent.Executors.newCachedThreadPool();

    public static Executor a() {
        return Runnable::run;
    }

    public static Executor d() {
        return BACKGROUND;
    }
}
