/*
 * A job launched to watch a work's constraints.
 */
package coroutine;

public class LaunchedJob {
    public final Object spec;

    public LaunchedJob(Object spec) {
        this.spec = spec;
    }
}
