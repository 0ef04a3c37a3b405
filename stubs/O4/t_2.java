/*
 * Stand-in for a shrunk text setter: C puts the text in the holder.
 */
package O4;

public final class t_2 {
    public static void C(StringBuilder holder, String text) {
        holder.setLength(0);
        holder.append(text);
    }
}
