/*
 * Replaces every occurrence of a text.
 */
package app.text;

public final class StringReplacing {

    private StringReplacing() {
    }

    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
