/*
 * Runs fragment transactions waiting to run.
 */
package fragment;

import java.util.ArrayList;
import java.util.List;

public class TransactionManager {
    public final List<Runnable> pending = new ArrayList<>();

    public void executePendingTransactions(boolean allowStateLoss) {
        // The pending list is copied and then cleared, so a transaction that queues another while
        // running adds it to pending for the next call instead of to this loop.
        List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        ready.forEach(Runnable::run);
    }
}
