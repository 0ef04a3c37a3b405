/*
 * Puts an error reply's details on the exception: its code, request id and HTTP status.
 */
package protocol;

import app.httpresponse.HttpResponse;
import app.s3errors.ErrorDetails;
import errors.ServiceException;

public final class ErrorLogger {
    public static void attach(ServiceException exception, HttpResponse response, ErrorDetails details) {
        exception.statusCode = response.status.code;
        if (details != null) {
            exception.errorCode = details.code;
            exception.requestId = details.requestId;
        }
    }
}
