/*
 * Stand-in for the AWS SDK's profile source under a shrunk name: b its region, C its profile.
 */
package p3;

public class a_2 {
    public m5.n_2 b;
    public Object C;
}
