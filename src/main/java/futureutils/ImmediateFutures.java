/*
 * Futures that are done already: COMPLETED with null.
 */
package futureutils;

import futures.ResolvedFuture;

public final class ImmediateFutures {
    public static final ResolvedFuture COMPLETED = new ResolvedFuture();

    static {
        COMPLETED.set(null);
    }
}
