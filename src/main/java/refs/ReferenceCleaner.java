/*
 * Cleans up after tracked references once their referents are gone.
 */
package refs;

import java.lang.ref.ReferenceQueue;
import tracking.TrackedReference;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void cleanUp(TrackedReference reference) {
        reference.cleanup.run();
    }
}
