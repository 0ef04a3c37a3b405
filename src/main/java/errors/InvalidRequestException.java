/*
 * The token service found the request invalid; reason tells why.
 */
package errors;

import metadata.ErrorAttributes;
import metadata.ErrorKind;
import records.ReasonedErrorBuilder;

public final class InvalidRequestException extends ServiceException {
    public final String error;
    public final String errorDescription;
    public final ServiceErrorType reason;

    public InvalidRequestException(ReasonedErrorBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        this.reason = details.reason;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
