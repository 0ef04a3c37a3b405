/*
 * Stand-in for Kotlin's javaClass of a class reference under a shrunk name.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.runtime.ClassReference;

public final class F4_2 {
    public static Class a(ClassReference reference) {
        return reference.getJClass();
    }
}
