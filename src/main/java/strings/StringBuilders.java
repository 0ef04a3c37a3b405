/*
 * String builders that start with a prefix, a number and a suffix.
 */
package strings;

public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder start(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
