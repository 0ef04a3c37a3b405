/*
 * Kotlin-style results: a failure wraps a throwable, throwOnFailure rethrows it.
 */
package app.support;

import outcome.Failure;

public final class Results {

    /**
     * Typed Object so it can stand in place of a plain value; throwOnFailure tells the two apart.
     */
    public static Object failure(Throwable throwable) {
        return new Failure(throwable);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable cause = ((Failure) result).exception;
            // A RuntimeException is rethrown unchanged. A checked exception or an Error is wrapped
            // in IllegalStateException, so it loses its own type.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }
}
