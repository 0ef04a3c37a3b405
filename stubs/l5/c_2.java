/*
 * Stand-in for the AWS SDK's Instant under a shrunk name: b formats it.
 */
package l5;

public class c_2 {
    public final java.time.Instant instant;

    public c_2(java.time.Instant instant) {
        this.instant = instant;
    }

    public String b(z_2 format) {
        return instant.toString();
    }
}
