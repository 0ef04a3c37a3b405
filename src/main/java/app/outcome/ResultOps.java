/*
 * Reads results.
 */
package app.outcome;

import app.support.Results;

public final class ResultOps {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Results.Failure ? ((Results.Failure) result).exception : null;
    }
}
