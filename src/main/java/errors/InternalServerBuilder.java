/*
 * The fields of an internal-server error reply.
 */
package errors;

public class InternalServerBuilder {
    public String error;
    public String errorDescription;
}
