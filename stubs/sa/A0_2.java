/*
 * Stand-in for a shrunk connection that shows its consumed count: r its holder.
 */
package sa;

public class A0_2 {
    public final Object r = new Y4.d_2();
}
