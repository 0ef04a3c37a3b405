/*
 * Stand-in for WorkManager's work spec under a shrunk name: its id, and b its state (0 enqueued, 1
 * running, 2 and up finished).
 */
package i3;

public class q_2 {
    public final String id;
    public final int b;

    public q_2(String id, int b) {
        this.id = id;
        this.b = b;
    }
}
