/*
 * Stand-in for Okio's zip entry under a shrunk name: its path a and the offset h of its local
 * header.
 */
package Oh;

public class g_2 {
    public final Nh.z_2 a;
    public final long h;

    public g_2(Nh.z_2 a, long h) {
        this.a = a;
        this.h = h;
    }
}
