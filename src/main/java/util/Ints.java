/*
 * Int helpers: select gives the value, or the fallback when the value is 0.
 */
package util;

public final class Ints {
    public static int select(int value, int fallback) {
        return value != 0 ? value : fallback;
    }
}
