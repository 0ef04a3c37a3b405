/*
 * Reads results, as outcome.Outcomes does.
 */
package app.outcome;

import outcome.Outcomes;

public final class ResultOps {

    public static Throwable exceptionOrNull(Object result) {
        return Outcomes.exceptionOrNull(result);
    }
}
