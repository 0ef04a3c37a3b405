/*
 * What a unauthorized-client error reply carries: its error code and description.
 */
package clients;

public class UnauthorizedClientDetails {
    public String error;
    public String errorDescription;
}
