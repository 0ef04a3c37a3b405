/*
 * The token service's answer while the user has not yet approved the device.
 */
package errors;

import metadata.ErrorAttributes;
import metadata.ErrorKind;

public final class AuthorizationPendingException extends ServiceException {
    public final String error;
    public final String errorDescription;

    public AuthorizationPendingException(AuthorizationPendingBuilder details) {
        this.error = details.error;
        this.errorDescription = details.errorDescription;
        // marks the failure as a client-side error
        errorMetadata.attributes.set(ErrorAttributes.ERROR_KIND, ErrorKind.Client);
    }
}
