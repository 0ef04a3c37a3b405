/*
 * Failures with a message about what was expected.
 */
package app.common;

import app.support.Results;

public final class Failures {
    public static Object failure(String expected, Throwable cause) {
        return Results.failure(new IllegalArgumentException(expected, cause));
    }
}
