/*
 * Stand-in for Kotlin's string template helper under a shrunk name: j appends a value and a
 * character.
 */
package d6;

public final class a_2 {
    public static String j(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
