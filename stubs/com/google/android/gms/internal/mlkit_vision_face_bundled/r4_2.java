/*
 * Stand-in for the AWS SDK's awsQuery result unwrapping under a shrunk name: a gives the reader of
 * the operation's Result element in the reply.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.xml.XmlTagReader;

public final class r4_2 {
    public static XmlTagReader a(XmlTagReader root, String operation) {
        for (XmlTagReader tag = root.nextTag(); tag != null; tag = root.nextTag()) {
            if (tag.tagName().equals(operation + "Result")) {
                return tag;
            }
        }
        throw new IllegalArgumentException("No " + operation + "Result in the reply");
    }
}
