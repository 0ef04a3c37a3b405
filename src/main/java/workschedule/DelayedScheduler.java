/*
 * Schedules works once their delay is over; TAG names its log lines.
 */
package workschedule;

import workmodel.WorkSpec;

public class DelayedScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkSpec spec);
    }
}
