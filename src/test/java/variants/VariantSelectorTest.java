/*
 * Checks how VariantSelector picks a message variant id from a map of platform keys to language
 * maps, given the current language.
 */
package variants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.onesignal.inAppMessages.internal.a_2;

import org.junit.Test;

import java.util.Map;

public class VariantSelectorTest {
    private static String pick(Map<String, Map<String, String>> variants, String language) {
        // The language is supplied by a lambda returning the fixed argument, so each pick sees
        // exactly the language passed in.
        return VariantSelector.INSTANCE.variantIdForMessage(new a_2("message", variants), () -> language);
    }

    @Test
    public void firstPlatformKeyPresentGivesTheLanguageOrItsDefault() {
        Map<String, Map<String, String>> variants = Map.of(
                "all", Map.of("en", "all-en"),
                "app", Map.of("en", "app-en", "default", "app-default"));
        assertEquals("app-en", pick(variants, "en"));
        // "app" wins over "all", so its default answers although "all" has no "fr" either.
        assertEquals("app-default", pick(variants, "fr"));
        // android is chosen over app when both keys are present.
        assertEquals("android-de", pick(Map.of("android", Map.of("de", "android-de"), "app", Map.of("de", "app-de")), "de"));
        // With no entry for the language and no default, the result is null.
        assertNull(pick(Map.of("all", Map.of("en", "all-en")), "fr"));
        // A map holding only a web key gives null even though it has an entry for the language.
        assertNull(pick(Map.of("web", Map.of("en", "web-en")), "en"));
    }
}
