/*
 * Image loading helpers: the hex digits.
 */
package helpers;

public final class Utils {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
