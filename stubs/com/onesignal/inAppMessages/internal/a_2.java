/*
 * Stand-in for OneSignal's in-app message under its shrunk name: its id and its variants, a map
 * from platform key to a map from language to variant id.
 */
package com.onesignal.inAppMessages.internal;

import java.util.Map;

public class a_2 {
    public final String messageId;
    private final Map<String, Map<String, String>> variants;

    public a_2(String messageId, Map<String, Map<String, String>> variants) {
        this.messageId = messageId;
        this.variants = variants;
    }

    public Map<String, Map<String, String>> getVariants() {
        return variants;
    }
}
