/*
 * String concatenation as compiled Kotlin string templates call it.
 */
package text;

/**
 * Joins strings the way Java's + operator does.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * A null value shows up as the text "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * For example, 3 with "x" and "s" gives "x3s".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
