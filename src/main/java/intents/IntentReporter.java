/*
 * Reports intents, kept in reported.
 */
package intents;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IntentReporter {
    /**
     * Copy-on-write, so threads can read or iterate while others report; each add copies the whole
     * backing array.
     */
    public static final List<Intent> reported = new CopyOnWriteArrayList<>();

    public static void report(Intent intent) {
        reported.add(intent);
    }
}
