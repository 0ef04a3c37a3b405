/*
 * Kotlin-style results, as app.support.Results makes and reads them.
 */
package protocol;

import app.support.Results;

public final class ResultUtils {

    public static Object createFailure(Throwable throwable) {
        return Results.failure(throwable);
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
