/*
 * Stand-in for a shrunk logger of the bundled camera library: e logs a warning, a a debug line, and
 * c and f an error.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class E_2 {

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
