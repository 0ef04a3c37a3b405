/*
 * Hands work to a dispatcher.
 */
package dispatch;

import helpers.CallbackExecutors;
import java.util.concurrent.Executor;

public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    /** Every dispatcher but the direct one runs work elsewhere, so it needs a dispatch. */
    public static boolean isDispatchNeeded(Executor dispatcher, BoundedDispatcher context) {
        return dispatcher != CallbackExecutors.DEFAULT;
    }

    public static void dispatch(Executor dispatcher, BoundedDispatcher context, Runnable work) {
        dispatcher.execute(work);
    }
}
