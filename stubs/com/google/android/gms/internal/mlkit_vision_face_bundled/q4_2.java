/*
 * Stand-in for the AWS SDK's deserializer of the assumed role user (Arn, AssumedRoleId) under a shrunk name: a reads the
 * element's fields into a map by name.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.xml.XmlTagReader;
import java.util.LinkedHashMap;
import java.util.Map;
import xmlutil.XmlValues;

public final class q4_2 {
    public static Map<String, String> a(XmlTagReader element) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (XmlTagReader field = element.nextTag(); field != null; field = element.nextTag()) {
            fields.put(field.tagName(), XmlValues.readText(field));
        }
        return fields;
    }
}
