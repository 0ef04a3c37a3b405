/*
 * Stand-in for the AWS SDK's client config under a shrunk name, built from the builder.
 */
package P3;

public class e_2 {
    public final m5.n_2 region;
    public final Object profile;

    public e_2(p_2 builder) {
        region = builder.Y_3;
        profile = builder.X;
    }
}
