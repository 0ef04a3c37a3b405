/*
 * Turns a value into a result to come.
 */
package futureutils;

import concurrent.PendingResult;

public interface AsyncStep {
    PendingResult apply(Object value);
}
