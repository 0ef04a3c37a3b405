/*
 * Stand-in for Kotlin's closeFinally under a shrunk name: closes, keeping a failure to close with
 * the throwable that was already on its way.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.Closeable;

public final class f0_2 {
    public static void a(Closeable closeable, Throwable thrown) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            thrown.addSuppressed(closeFailure);
        }
    }
}
