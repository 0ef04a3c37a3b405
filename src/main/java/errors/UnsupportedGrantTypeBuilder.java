/*
 * The fields of an unsupported-grant-type error reply.
 */
package errors;

public class UnsupportedGrantTypeBuilder {
    public String error;
    public String errorDescription;
}
