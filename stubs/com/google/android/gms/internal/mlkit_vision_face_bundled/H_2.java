/*
 * Stand-in for a shrunk list helper: a orders a list by a preferred order, the preferred first.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.ArrayList;
import java.util.List;

public final class H_2 {
    public static List a(List preferred, List list) {
        List ordered = new ArrayList();
        for (Object item : preferred) {
            if (list.contains(item)) {
                ordered.add(item);
            }
        }
        for (Object item : list) {
            if (!ordered.contains(item)) {
                ordered.add(item);
            }
        }
        return ordered;
    }
}
