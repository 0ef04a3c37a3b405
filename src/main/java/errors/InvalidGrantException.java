/*
 * The token service refused the grant.
 */
package errors;

import shared.ErrorPair;
import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class InvalidGrantException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public InvalidGrantException(ErrorPair details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
