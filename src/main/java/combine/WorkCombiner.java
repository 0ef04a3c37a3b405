/*
 * Work done once all the given works are.
 */
package combine;

import java.util.concurrent.atomic.AtomicInteger;
import work.PendingWork;

/**
 * Combines works into one PendingWork that completes with null after every given work's listener
 * has run; an AtomicInteger counts the works still outstanding.
 */
public final class WorkCombiner {
    public static PendingWork whenAll(PendingWork... works) {
        PendingWork all = new PendingWork();
        AtomicInteger left = new AtomicInteger(works.length);
        // With no works no listener would ever bring the count to zero, so the result completes at
        // once.
        if (works.length == 0) {
            all.complete(null);
        }
        for (PendingWork work : works) {
            work.addListener(Runnable::run, () -> {
                if (left.decrementAndGet() == 0) {
                    all.complete(null);
                }
            });
        }
        return all;
    }
}
