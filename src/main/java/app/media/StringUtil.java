/*
 * Text joined from a prefix and a value.
 */
package app.media;

public final class StringUtil {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
