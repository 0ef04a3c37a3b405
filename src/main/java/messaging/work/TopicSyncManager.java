/*
 * Queues topic operations and syncs them: each queued operation's task completes once a sync has
 * applied it to the subscribed topics.
 */
package messaging.work;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;
import tasks.Task;

public class TopicSyncManager {
    public final Set<String> subscribed = new LinkedHashSet<>();
    private final ArrayDeque<Object[]> pending = new ArrayDeque<>();

    public synchronized Task enqueue(TopicRequest request) {
        Task task = new Task();
        pending.add(new Object[] {request, task});
        return task;
    }

    public synchronized void scheduleSync() {
        for (Object[] next = pending.poll(); next != null; next = pending.poll()) {
            TopicRequest request = (TopicRequest) next[0];
            if (request.operation.equals("S")) {
                subscribed.add(request.topic);
            } else {
                subscribed.remove(request.topic);
            }
            ((Task) next[1]).complete(null, null);
        }
    }
}
