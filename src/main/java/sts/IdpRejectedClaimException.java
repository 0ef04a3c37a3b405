/*
 * The identity provider rejected the web identity token's claim.
 */
package sts;

import errors.ServiceException;

public final class IdpRejectedClaimException extends ServiceException {
    public IdpRejectedClaimException(String message) {
        super(message);
    }
}
