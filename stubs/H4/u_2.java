/*
 * Stand-in for an AWS SDK client config under a shrunk name: its settings, a to k.
 */
package H4;

public class u_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public F4.r_2 g;
    public R4.g_2 h;
    public F4.t_2 i;
    public d5.g_2 j;
    public Object k;
}
