/*
 * Stand-in for an AWS SDK client config builder under a shrunk name: the config's settings a to i,
 * with j wrapped and k in place of the config's j.
 */
package H4;

public class t_2 extends u_2 {
    public ug.k j;
    public d5.g_2 k;
}
