/*
 * Lets waiters go on once the work it stands for is done.
 */
package signals;

import java.util.concurrent.CountDownLatch;

public final class CompletionSignal {
    public final CountDownLatch done = new CountDownLatch(1);

    public void signal() {
        done.countDown();
    }
}
