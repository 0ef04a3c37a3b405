/*
 * What a loader does after an error: retry or not.
 */
package loader;

public class ErrorAction {
    public final boolean retry;

    public ErrorAction(boolean retry) {
        this.retry = retry;
    }
}
