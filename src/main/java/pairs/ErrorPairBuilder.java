/*
 * The fields of an invalid-client error reply.
 */
package pairs;

public class ErrorPairBuilder {
    public String error;
    public String errorDescription;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public ErrorPairBuilder(int mask, boolean marker) {
    }
}
