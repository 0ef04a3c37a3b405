/*
 * Drops the trigger sources whose last trigger is more than 30 days old.
 */
package measurement;

import android.util.SparseArray;

public class ComponentTask implements Runnable {
    public EventProcessor cleanupTarget;

    /** The argument is the compiler's lambda marker and carries nothing. */
    public ComponentTask(int marker) {
    }

    @Override
    public void run() {
        SparseArray<Long> sources = cleanupTarget.prefs().triggerSources();
        long oldest = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        for (int i = sources.size() - 1; i >= 0; i--) {
            if (sources.valueAt(i) < oldest) {
                sources.removeAt(i);
            }
        }
        cleanupTarget.prefs().setTriggerSources(sources);
    }
}
