/*
 * The fields of an error reply that also gives a reason: access denied or invalid request.
 */
package records;

import errors.ServiceErrorType;

public class ReasonedErrorBuilder {
    public String error;
    public String errorDescription;
    public ServiceErrorType reason;

    /** The arguments are the compiler's default-constructor marker and carry nothing. */
    public ReasonedErrorBuilder(char marker, int mask) {
    }
}
