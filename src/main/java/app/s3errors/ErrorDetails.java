/*
 * The parts of an S3 error reply.
 */
package app.s3errors;

/**
 * Filled in by RestXmlErrors.parse; a field stays null when the reply had no child element of that
 * name.
 */
public class ErrorDetails {
    public final String code;
    public final String message;
    public final String requestId;
    public final String hostId;

    public ErrorDetails(String code, String message, String requestId, String hostId) {
        this.code = code;
        this.message = message;
        this.requestId = requestId;
        this.hostId = hostId;
    }
}
