/*
 * An image load request: its lock, its thread check, and its failures.
 */
package app.appset;

public class LoadRequest {
    public final Object lock = new Object();
    public final Verifier verifier = new Verifier();
    public Throwable failure;
    public int failureSource;

    public Object resource;
    public Object dataSource;

    public void onResourceReady(Object resource, Object dataSource, boolean fromAlternateCacheKey) {
        this.resource = resource;
        this.dataSource = dataSource;
    }

    public void onLoadFailed(Throwable exception, int source) {
        failure = exception;
        failureSource = source;
    }

    /** Refuses use after the request was recycled. */
    public static final class Verifier {
        public boolean recycled;

        public void check() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
