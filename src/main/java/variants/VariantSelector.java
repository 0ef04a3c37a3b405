/*
 * Picks an in-app message variant id for the current language from a nested map of platform key to
 * language to id.
 */
package variants;

import Kg.g_2;

import java.util.List;
import java.util.Map;

import vg.k;

public final class VariantSelector {
    public static final VariantSelector INSTANCE = new VariantSelector();
    private static final List<String> PREFERRED_VARIANT_ORDER = k.e(new String[] { "android", "app", "all" });

    private VariantSelector() {
    }

    public final String variantIdForMessage(com.onesignal.inAppMessages.internal.a_2 message, Nd.a_2 languageContext) {
        g_2.f(message, "message");
        g_2.f(languageContext, "languageContext");
        String language = languageContext.getLanguage();
        // Only the first of android, app, all found in the variants decides the result: its
        // language entry, or else its default entry, which may be null. Later keys are not tried,
        // and with none present the result is null.
        for (String k : PREFERRED_VARIANT_ORDER) {
            if(message.getVariants().containsKey(k)) {
                Object obj = message.getVariants().get(k);
                g_2.c(obj);
                if(((Map<?, ?>)obj).containsKey(language)) {
                    String resStr = (String)((Map<?, ?>)obj).get(language);
                    return resStr;
                }
                return (String)((Map<?, ?>)obj).get("default");
            }
        }
        return null;
    }
}
