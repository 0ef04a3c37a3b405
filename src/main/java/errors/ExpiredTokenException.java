/*
 * The token service's device code or token expired.
 */
package errors;

import builders.TwoFieldBuilder;
import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class ExpiredTokenException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public ExpiredTokenException(TwoFieldBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
