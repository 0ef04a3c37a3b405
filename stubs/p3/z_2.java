/*
 * Stand-in for the AWS SDK's environment source under a shrunk name: r its region, C its profile.
 */
package p3;

public class z_2 {
    public m5.n_2 r;
    public Object C;
}
