/*
 * The watchdog: takes each node as it times out and tells it so, and stops once the queue stays
 * idle, clearing the head so that the next timeout starts a new watchdog.
 */
package timeout;

import app.handlers.ResponseHandler;

public class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode node;
            TimeoutNode.lock.lock();
            try {
                node = ResponseHandler.takeNext();
                if (node == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (node != null) {
                node.timedOut();
            }
        }
    }
}
