/*
 * Makes a future that a resolver completes.
 */
package futurebridge;

import futures.FutureResolver;
import futures.ResolvedFuture;

public final class FutureBridge {
    public static ResolvedFuture getFuture(FutureResolver resolver) {
        ResolvedFuture future = new ResolvedFuture();
        resolver.complete(future);
        return future;
    }
}
