/*
 * Stand-in for kotlinx.coroutines' CancellationException factory under a shrunk name.
 */
package Vg;

import java.util.concurrent.CancellationException;

public final class B_2 {

    public static CancellationException a(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
