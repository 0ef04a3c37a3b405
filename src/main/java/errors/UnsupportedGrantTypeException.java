/*
 * The token service does not support the grant type.
 */
package errors;

import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class UnsupportedGrantTypeException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public UnsupportedGrantTypeException(UnsupportedGrantTypeBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
