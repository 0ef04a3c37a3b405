/*
 * A failed call to another process, with its error code.
 */
package exceptions;

public class IpcException extends Exception {
    public final int code;

    public IpcException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
