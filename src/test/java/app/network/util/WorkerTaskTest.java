/*
 * Runs WorkerTask in three constructor forms, and DispatchRunnable, directly on the test thread,
 * then reads the public fields of the objects passed in. The cases cover moving a work spec to the
 * foreground and failing once the spec's entry changes, and reading conditional properties with
 * and without a connected client. They also cover running a callable that succeeds, fails or is
 * cancelled, and dispatching a lifecycle event only once per runnable.
 */
package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class WorkerTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRunningWorkMovesToTheForegroundAndAFinishedOneFailsTheFuture() {
        UUID id = UUID.randomUUID();
        a3.f_2 processor = new a3.f_2();
        j3.p_2 updater = new j3.p_2(processor);
        updater.c.specs.put(id.toString(), new i3.q_2(id.toString(), 1));
        k3.k future = new k3.k();
        // With the spec entry made with 1, the 7 passed in shows up as field a of the foreground
        // entry for this id, and a service start carries the id as KEY_WORKSPEC_ID.
        new WorkerTask(updater, future, id, new Z2.i_2(7), context).run();
        assertEquals(7, processor.foreground.get(id.toString()).a);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(id.toString(), started.getStringExtra("KEY_WORKSPEC_ID"));
        assertSame(future, future.b);

        // Replacing the entry for the same id with one made with 2 makes the next run fail its
        // future with an IllegalStateException cause.
        updater.c.specs.put(id.toString(), new i3.q_2(id.toString(), 2));
        k3.k failed = new k3.k();
        new WorkerTask(updater, failed, id, new Z2.i_2(7), context).run();
        assertTrue(((k3.k.Failure) failed.b).cause instanceof IllegalStateException);
    }

    @Test
    public void conditionalPropertiesWithoutTheServiceAreLoggedAndEmpty() {
        sa.N0_2 client = new sa.N0_2();
        AtomicReference<Object> result = new AtomicReference<>();
        // With no client service set, the result is an empty list and the first log line says it
        // is not connected.
        new WorkerTask(client, result, "app", "origin", new sa.q1_2()).run();
        assertEquals(List.of(), result.get());
        assertEquals("(legacy) Failed to get conditional properties; not connected to service null app origin", client.log.A0.lines.get(0));
        client.Y = new sa.A_2() {
            public List I(String app, String origin, sa.q1_2 id) {
                return List.of(app + "/" + origin);
            }

            public List t(String unused, String app, String origin) {
                return List.of();
            }
        };
        new WorkerTask(client, result, "app", "origin", new sa.q1_2()).run();
        assertEquals(List.of("app/origin"), result.get());
        // The connected read also increments idleRestarts once.
        assertEquals(1, client.idleRestarts);
    }

    @Test
    public void mlKitTasksCompleteFailWithCode13OrStopWhenCancelled() {
        J2.r_2 owner = new J2.r_2();
        f6.k holder = new f6.k();
        wa.o_2 task = new wa.o_2();
        holder.r = task;
        wa.i_2 completer = new wa.i_2();
        ha.a_2 cancel = new ha.a_2();
        // A successful callable's value goes to the completer, and the owner counts one
        // initialization.
        new WorkerTask(owner, holder, cancel, (java.util.concurrent.Callable<Object>) () -> "faces", completer, 9).run();
        assertEquals("faces", completer.result);
        assertEquals(1, owner.initializations);
        new WorkerTask(owner, holder, cancel, (java.util.concurrent.Callable<Object>) () -> {
            throw new IllegalStateException("model");
        }, completer, 9).run();
        // A throwing callable fails the completer with code 13, and the initialization count stays
        // at 1 across both runs.
        assertEquals(13, ((oc.a_2) completer.failure).code);
        assertEquals(1, owner.initializations);
        // Marking the held task cancelled makes the next run set the cancel token instead.
        task.cancelled = true;
        new WorkerTask(owner, holder, cancel, (java.util.concurrent.Callable<Object>) () -> "late", completer, 9).run();
        assertTrue(cancel.cancelled);
    }

    @Test
    public void aLifecycleEventIsDispatchedOnceAndExecutorWorkRuns() {
        LifecycleOwner owner = () -> null;
        // createUnsafe lets the registry be driven from the test thread without main-thread
        // checks.
        LifecycleRegistry registry = LifecycleRegistry.createUnsafe(owner);
        registry.setCurrentState(Lifecycle.State.RESUMED);
        DispatchRunnable pause = new DispatchRunnable(registry, Lifecycle.Event.ON_PAUSE);
        // The first run dispatches ON_PAUSE and moves RESUMED to STARTED; after the state is
        // reset, the second run changes nothing.
        pause.run();
        assertEquals(Lifecycle.State.STARTED, registry.getCurrentState());
        registry.setCurrentState(Lifecycle.State.RESUMED);
        pause.run();
        assertEquals(Lifecycle.State.RESUMED, registry.getCurrentState());
        DispatchRunnable work = new DispatchRunnable(new w.w_2(), new androidx.work.impl.utils.SerialExecutorImpl(Runnable::run));
        // The inline executor lets run finish its registration before returning, so registered can
        // be checked at once.
        work.run();
        assertTrue(work.registered);
    }
}
