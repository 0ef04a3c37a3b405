/*
 * The fields of an invalid-grant error reply.
 */
package shared;

public class ErrorPair {
    public String error;
    public String errorDescription;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public ErrorPair(int mask, boolean marker) {
    }
}
