/*
 * The executor load callbacks run on by default: at once.
 */
package helpers;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
