/*
 * Stand-in for an AWS SDK token bucket settings builder under a shrunk name: a to d.
 */
package V4;

public class h {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
