/*
 * Formats a metadata field: the prefix, then "/" and the key, then "#" and the value when there is
 * one; e.g. ("md", "a", "b") gives "md/a#b" and ("md", "a", null) gives "md/a".
 */
package formatting;

public final class Formatter {

    private Formatter() {
    }

    public static String format(String prefix, String key, String value) {
        return prefix + '/' + key + (value == null ? "" : "#" + value);
    }
}
