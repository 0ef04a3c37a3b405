/*
 * The index of a state held as an int that counts from 1, as the shrunk enums store them.
 */
package states;

public final class StringFormat {
    public static int indexOf(int state) {
        return state - 1;
    }
}
