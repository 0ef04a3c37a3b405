/*
 * Stand-in for the AWS SDK's buffer writing under a shrunk name: C writes text at the buffer's end.
 */
package O4;

public final class t_2 {
    public static void C(StringBuilder buffer, String text) {
        buffer.append(text);
    }
}
