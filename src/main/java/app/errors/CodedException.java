/*
 * Unchecked exception that carries the code of the failure it reports, with or without a message.
 */
package app.errors;

public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(int code) {
        this.code = code;
    }

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
