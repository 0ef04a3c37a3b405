/*
 * Stand-in for a shrunk logger of the bundled camera library: e logs a warning.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class E_2 {

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
