/*
 * Reads results.
 */
package outcome;

public final class Outcomes {
    public static Throwable exceptionOrNull(Object result) {
        // Any result that is not a Failure, including null, gives null.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
