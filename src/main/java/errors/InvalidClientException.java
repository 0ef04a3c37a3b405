/*
 * The token service refused the client.
 */
package errors;

import pairs.ErrorPairBuilder;
import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class InvalidClientException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public InvalidClientException(ErrorPairBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
