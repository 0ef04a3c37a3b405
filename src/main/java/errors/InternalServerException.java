/*
 * The token service failed on its side.
 */
package errors;

import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class InternalServerException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public InternalServerException(InternalServerBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
