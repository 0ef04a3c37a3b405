/*
 * The fields of an expired-token error reply.
 */
package builders;

public class TwoFieldBuilder {
    public String error;
    public String errorDescription;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public TwoFieldBuilder(char marker, int mask) {
    }
}
