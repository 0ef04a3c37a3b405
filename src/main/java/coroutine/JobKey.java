/*
 * The key of a coroutine context's job.
 */
package coroutine;

public class JobKey {
    public static final JobKey KEY = new JobKey();
}
