/*
 * Failures with a message about what was expected.
 */
package validation;

import outcome.Failure;

public final class ValidationErrors {
    public static Object wrap(String expected, Throwable cause) {
        return new Failure(new IllegalArgumentException(expected, cause));
    }
}
