/*
 * Hands a finished fetch to its updater; kind 23 is the one use.
 */
package handler;

import realtime.ConfigUpdater;
import work.PendingWork;

public class DispatchHandler implements Runnable {
    public final ConfigUpdater updater;
    public final int kind;
    public final PendingWork work;

    public DispatchHandler(ConfigUpdater updater, int kind, PendingWork work) {
        this.updater = updater;
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        updater.lastFetch = work.result;
    }
}
