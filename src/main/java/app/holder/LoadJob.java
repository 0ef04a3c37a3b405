/*
 * An image load: its callbacks, its failure, how many hold it, and the resource it loaded.
 */
package app.holder;

import app.appset.LoadRequest;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public Throwable exception;
    public int references = 1;
    public Resource resource;
    public Object dataSource;
    public boolean fromAlternateCacheKey;
    public int pendingCallbacks;

    public synchronized void release() {
        references--;
    }

    public synchronized void removeCallback(LoadRequest request) {
        callbacks.items.remove(new CallbackEntry(request, null));
    }

    /** Once no callback is pending, the job lets go of its resource. */
    public synchronized void decrementPendingCallbacks() {
        if (--pendingCallbacks == 0 && resource != null) {
            resource.release();
        }
    }

    /** A loaded resource and how many users hold it. */
    public static final class Resource {
        public final Object value;
        public int acquired;

        public Resource(Object value) {
            this.value = value;
        }

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            acquired--;
        }
    }
}
