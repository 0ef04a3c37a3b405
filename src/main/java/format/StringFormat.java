/*
 * The ordinal of a state held as an int that counts from 1, as the shrunk enums store them.
 */
package format;

public final class StringFormat {

    private StringFormat() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
