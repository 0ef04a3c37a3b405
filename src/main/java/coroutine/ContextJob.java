/*
 * A coroutine job: active until it ends.
 */
package coroutine;

public class ContextJob {
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
