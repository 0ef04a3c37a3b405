/*
 * The fields of an authorization-pending error reply.
 */
package errors;

public class AuthorizationPendingBuilder {
    public String error;
    public String errorDescription;
}
