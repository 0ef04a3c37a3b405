/*
 * Work scheduled for later; scheduledAt is 0 when it is not scheduled.
 */
package measurement;

public class DelayedTask {
    public long scheduledAt;
    private final Runnable body;

    public DelayedTask(Runnable body) {
        this.body = body;
    }

    public void execute() {
        body.run();
    }
}
