/*
 * Base of the exceptions a service call ends with: a message and cause as given, and the error's
 * metadata, whose attributes the service exceptions fill in (for example the error's kind).
 */
package exceptions;

import metadata.ErrorAttributes;

public class ApiException extends RuntimeException {
    public final ErrorAttributes errorMetadata = new ErrorAttributes();

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Exception cause) {
        super(message, cause);
    }
}
