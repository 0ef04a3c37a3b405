/*
 * Stand-in for ML Kit's task owner under a shrunk name: a says whether it was initialized, e
 * initializes it once.
 */
package J2;

import java.util.concurrent.atomic.AtomicBoolean;

public class r_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public int initializations;

    public void e() {
        initializations++;
    }
}
