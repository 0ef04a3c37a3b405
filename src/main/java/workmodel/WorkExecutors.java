/*
 * WorkManager's executors: the dispatcher of its constraint tracking.
 */
package workmodel;

import coroutine.Dispatcher;

public class WorkExecutors {
    public final Dispatcher dispatcher = new Dispatcher();
}
