/*
 * Watches a work's constraints.
 */
package constrainttracking;

import coroutine.Dispatcher;
import coroutine.LaunchedJob;
import workmodel.WorkSpec;

/**
 * Builds a new LaunchedJob from the given work spec on each call and returns it.
 */
public final class ConstraintListeners {
    public static LaunchedJob listen(Object tracker, WorkSpec spec, Dispatcher dispatcher, Object listener) {
        return new LaunchedJob(spec);
    }
}
