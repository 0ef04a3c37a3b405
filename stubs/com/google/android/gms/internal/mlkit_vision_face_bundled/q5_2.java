/*
 * Stand-in for a shrunk property copy: d gives a request's properties as a map.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.HashMap;
import java.util.Map;
import props.PropertyBag;

public final class q5_2 {
    public static Map<String, Object> d(PropertyBag properties) {
        return new HashMap<>(properties.values);
    }
}
