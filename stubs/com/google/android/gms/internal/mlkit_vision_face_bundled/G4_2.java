/*
 * Stand-in for the bundled camera library's executors under a shrunk name: a is the executor that
 * runs a task at once, on the calling thread.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.concurrent.Executor;

public final class G4_2 {

    public static Executor a() {
        return Runnable::run;
    }
}
