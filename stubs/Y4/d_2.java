/*
 * Stand-in for the AWS SDK's serialization buffer under a shrunk name: b the text written so far.
 */
package Y4;

public class d_2 {
    public final StringBuilder b;

    public d_2() {
        this(new StringBuilder());
    }

    public d_2(StringBuilder b) {
        this.b = b;
    }
}
