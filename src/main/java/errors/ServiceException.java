/*
 * Common base of the service exceptions, passing an optional message and cause straight on to
 * ApiException.
 */
package errors;

import exceptions.ApiException;

public class ServiceException extends ApiException {
    /** What the service's error reply said: its HTTP status, error code and request id. */
    public int statusCode;
    public String errorCode;
    public String requestId;

    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Exception cause) {
        super(message, cause);
    }
}
