/*
 * What a invalid-scope error reply carries: its error code and description.
 */
package scopes;

public class InvalidScopeDetails {
    public Object error;
    public Object errorDescription;
}
