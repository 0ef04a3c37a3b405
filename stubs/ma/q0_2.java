/*
 * Stand-in for a shrunk string join: o joins two texts with a character.
 */
package ma;

public final class q0_2 {
    public static String o(String a, char separator, String b) {
        return a + separator + b;
    }
}
