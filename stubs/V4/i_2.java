/*
 * Stand-in for an AWS SDK token bucket settings object under a shrunk name: a to d.
 */
package V4;

public class i_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
