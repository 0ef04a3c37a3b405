/*
 * A job that completes once; handlers run when it does.
 */
package coroutines;

import bridges.CompletionBridge;
import java.util.ArrayList;
import java.util.List;

public class JobBase {
    public Object result;
    public boolean complete;
    private final List<CompletionBridge> handlers = new ArrayList<>();

    /**
     * A handler added before completion waits in the list; one added after completion runs at once
     * on the calling thread, outside the lock.
     */
    public void invokeOnCompletion(CompletionBridge handler) {
        synchronized (this) {
            if (!complete) {
                handlers.add(handler);
                return;
            }
        }
        handler.onCompletion(null);
    }

    public void complete(Object result) {
        List<CompletionBridge> waiting;
        synchronized (this) {
            this.result = result;
            complete = true;
            // Copies the handlers under the lock so they run outside it, and each is passed null
            // rather than the result.
            waiting = new ArrayList<>(handlers);
        }
        for (CompletionBridge handler : waiting) {
            handler.onCompletion(null);
        }
    }
}
