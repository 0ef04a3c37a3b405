/*
 * What a slow-down error reply carries: its error code and description.
 */
package errors;

public class SlowDownDetails {
    public String error;
    public String errorDescription;
}
