/*
 * Stand-in for Kotlin's string template helper under a shrunk name: h, j and l join texts and numbers.
 */
package C1;

public final class v_2 {
    public static String h(String a, int number, String b, String end) {
        return a + number + b + end;
    }

    public static String l(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String j(String a, String b, int first, int second, String end) {
        return a + first + b + second + end;
    }
}
