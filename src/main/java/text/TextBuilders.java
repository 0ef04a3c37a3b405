/*
 * Starts a StringBuilder from three strings, as compiled Kotlin string templates do.
 */
package text;

public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
