/*
 * Reports an error that escaped a coroutine's task.
 */
package coroutines;

import coroutinecontext.EmptyContext;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Hands the error to the current thread's uncaught-exception handler. */
    public static void report(Throwable error, EmptyContext context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
