/*
 * Picks an in-app message variant id for the current language from a nested map of platform key to
 * language to id.
 */
package variants;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;


public final class VariantSelector {
    public static final VariantSelector INSTANCE = new VariantSelector();
    private static final List<String> PREFERRED_VARIANT_ORDER = CollectionsKt.listOf(new String[] { "android", "app", "all" });

    private VariantSelector() {
    }

    public final String variantIdForMessage(com.onesignal.inAppMessages.internal.a_2 message, Nd.a_2 languageContext) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(languageContext, "languageContext");
        String language = languageContext.getLanguage();
        // Only the first of android, app, all found in the variants decides the result: its
        // language entry, or else its default entry, which may be null. Later keys are not tried,
        // and with none present the result is null.
        for (String k : PREFERRED_VARIANT_ORDER) {
            if(message.getVariants().containsKey(k)) {
                Object obj = message.getVariants().get(k);
                Intrinsics.checkNotNull(obj);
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
