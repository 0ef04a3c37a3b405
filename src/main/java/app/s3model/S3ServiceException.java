/*
 * An error that S3 answered: its code, message, request id and HTTP status.
 */
package app.s3model;

public class S3ServiceException extends RuntimeException {
    public String errorCode;
    public String requestId;
    public int statusCode;

    public S3ServiceException(String message) {
        super(message);
    }
}
