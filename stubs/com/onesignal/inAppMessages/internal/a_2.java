/*
 * Stand-in for OneSignal's in-app message under its shrunk name: it holds the message's variants,
 * a map from platform key to a map from language to variant id.
 */
package com.onesignal.inAppMessages.internal;

import java.util.Map;

public class a_2 {
    private final Map<String, Map<String, String>> variants;

    public a_2(Map<String, Map<String, String>> variants) {
        this.variants = variants;
    }

    public Map<String, Map<String, String>> getVariants() {
        return variants;
    }
}
