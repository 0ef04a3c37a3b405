/*
 * Stand-in for an AWS SDK rate-limit settings builder under a shrunk name: a to e.
 */
package V4;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
