/*
 * Stand-in for a shrunk AWS query-protocol helper (not rebuilt): a gives the Error element of an
 * ErrorResponse reply.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.xml.XmlTagReader;

public final class A4_2 {
    public static XmlTagReader a(XmlTagReader root) {
        for (XmlTagReader tag = root.nextTag(); tag != null; tag = root.nextTag()) {
            if (tag.tagName().equals("Error")) {
                return tag;
            }
        }
        throw new IllegalArgumentException("No Error in the reply");
    }
}
