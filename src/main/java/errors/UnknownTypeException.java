/*
 * A value of a type that the reader doesn't know; the code says where it was met.
 */
package errors;

public class UnknownTypeException extends RuntimeException {
    public final int code;

    public UnknownTypeException(int code) {
        super("Unknown type (" + code + ")");
        this.code = code;
    }
}
