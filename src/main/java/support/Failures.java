/*
 * Kotlin-style failed results.
 */
package support;

/**
 * Wraps a throwable in an outcome.Failure and returns it as an Object.
 */
public final class Failures {
    public static Object create(Throwable cause) {
        return new outcome.Failure(cause);
    }
}
