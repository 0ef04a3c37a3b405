/*
 * The tag of WorkManager's log lines.
 */
package logging;

public final class WorkLog {
    public static final String tag = "WM-ConstraintTrkngWrkr";

    /** WorkManager's logger. */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
