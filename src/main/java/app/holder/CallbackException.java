/*
 * A load callback failed.
 */
package app.holder;

public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
