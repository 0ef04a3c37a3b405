/*
 * The web identity token is not valid.
 */
package sts;

import errors.ServiceException;

public final class InvalidIdentityTokenException extends ServiceException {
    public InvalidIdentityTokenException(String message) {
        super(message);
    }
}
