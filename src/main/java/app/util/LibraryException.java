/*
 * Defines an unchecked exception, so methods that throw it need not declare it; one constructor
 * keeps only a message, the other also keeps the underlying cause for stack traces.
 */
package app.util;

/**
 * An unchecked exception carrying a message and, optionally, a cause.
 */
public final class LibraryException extends RuntimeException {
    /**
     * Creates a new library exception with the provided message.
     *
     * @param message the exception message.
     */
    public LibraryException(final String message) {
        super(message);
    }

    /**
     * Creates a new library exception with the provided message and cause.
     *
     * @param message the exception message.
     * @param cause   the exception cause.
     */
    public LibraryException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
