/*
 * Stand-in for Okio's class-loader file system under a shrunk name: its class loader r and the system
 * file system C; Y is the root.
 */
package Oh;

import okio.Path;

public class e_2 {
    public static final Nh.z_2 Y = new Nh.z_2(Path.get("/"));
    public final ClassLoader r;
    public final Nh.p_2 C;

    public e_2(ClassLoader r, Nh.p_2 C) {
        this.r = r;
        this.C = C;
    }
}
