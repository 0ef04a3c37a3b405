/*
 * The identity provider could not be reached to check the web identity token.
 */
package sts;

import errors.ServiceException;

public final class IdpCommunicationErrorException extends ServiceException {
    public IdpCommunicationErrorException(String message) {
        super(message);
    }
}
