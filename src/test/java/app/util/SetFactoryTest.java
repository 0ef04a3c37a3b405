/*
 * Checks that when a second thread calls SetFactory.get() while the first call is still running
 * the pending providers, it receives the complete set and not an empty or partial one.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import app.inject.ValueProvider;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class SetFactoryTest {
    @Test
    public void aCallerArrivingWhileTheSetIsFilledGetsItWhole() throws Exception {
        SetFactory factory = new SetFactory();
        CountDownLatch filling = new CountDownLatch(1);
        // The provider opens the latch on entry and then sleeps 300 ms. This holds the first get()
        // in the middle of filling long enough for the other thread to call in.
        factory.pendingProviders = Set.of((ValueProvider) () -> {
            filling.countDown();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return "value";
        });
        AtomicReference<Set<Object>> seen = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                filling.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The result is copied into a new set, so the later assertion checks what the thread
            // received at that moment.
            seen.set(new HashSet<>((Set<?>) factory.get()));
        });
        other.start();
        assertEquals(Set.of("value"), factory.get());
        other.join();
        assertEquals(Set.of("value"), seen.get());
    }
}
