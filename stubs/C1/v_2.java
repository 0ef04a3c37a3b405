/*
 * Stand-in for Kotlin's string template helper under a shrunk name: j joins two texts and two numbers.
 */
package C1;

public final class v_2 {
    public static String j(String a, String b, int first, int second, String end) {
        return a + first + b + second + end;
    }
}
