/*
 * Stand-in for the AWS SDK's client config builder under a shrunk name: Y_3 its region, X its
 * profile.
 */
package P3;

public class p_2 {
    public final int flags;
    public m5.n_2 Y_3;
    public Object X;

    public p_2(int flags) {
        this.flags = flags;
    }
}
