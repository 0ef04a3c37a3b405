/*
 * Camera shutdown steps and a fetch, chosen by selector: 18 drops a released camera and completes
 * the registry's shutdown once none is left, 5 completes a shutdown's completer, 22 runs a fetch
 * into its completer.
 */
package runnables;

import fetch.FetchJob;
import futures.FutureCompleter;
import repo.CameraRegistry;

public final class DispatchRunnable implements Runnable {
    public final Object receiver;
    public final int selector;
    public final Object payload;

    public DispatchRunnable(Object receiver, int selector, Object payload) {
        this.receiver = receiver;
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (selector) {
            case 18: {
                CameraRegistry registry = (CameraRegistry) receiver;
                synchronized (registry.lock) {
                    registry.releasingCameras.remove(payload);
                    if (registry.releasingCameras.isEmpty() && registry.deinitCompleter != null) {
                        registry.deinitCompleter.set(null);
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                return;
            }
            case 5:
                ((FutureCompleter) payload).set(null);
                return;
            default:
                ((FetchJob) receiver).runInto((FutureCompleter) payload);
        }
    }
}
