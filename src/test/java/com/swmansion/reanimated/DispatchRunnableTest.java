/*
 * Runs DispatchRunnable against several unrelated targets and checks the effect each run has. A
 * DispatchRunnable is built from a target, a case number and an argument. Other tests cover
 * SerialQueue and ViewUpdateRunnable. Executors given as Runnable::run run work on the calling
 * thread, so every effect is in place when the next assertion runs.
 */
package com.swmansion.reanimated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGatt;
import android.media.MediaCodec;
import android.view.View;
import android.widget.FrameLayout;

import codec.CodecCallback;
import codec.Encoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import serial.SerialQueue;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void codecErrorsAndFormatsFollowTheEncodersState() {
        Encoder encoder = new Encoder("VideoEncoder");
        CodecCallback callback = new CodecCallback(encoder);
        // The CodecException constructor is not public, so it is called reflectively with error
        // code 1, action code 0 and message "broken"; the recorded "1 broken" joins the code and
        // the message.
        MediaCodec.CodecException error = org.robolectric.util.ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 1),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 0),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "broken"));
        // Case 15 with the same error depends only on the encoder's state: state 1 records
        // nothing, state 4 records the error, and state 12 throws IllegalStateException.
        encoder.state = 1;
        new DispatchRunnable(callback, 15, error).run();
        assertTrue(encoder.errors.isEmpty());
        encoder.state = 4;
        new DispatchRunnable(callback, 15, error).run();
        assertEquals(List.of("1 broken"), encoder.errors);
        encoder.state = 12;
        assertEquals("Unknown state: null", assertThrows(IllegalStateException.class, () -> new DispatchRunnable(callback, 15, error).run()).getMessage());

        // Only one of the two case-16 runs with the format posts anything; the case-10 run, given
        // the inline executor and the callback, comes between them.
        List<Object> posted = new ArrayList<>();
        encoder.state = 3;
        encoder.callbackExecutor = Runnable::run;
        encoder.callback = new codec.EncoderCallback() {
            public void post(messaging.work.CallbackEvent event) {
                posted.add(event.payload);
            }

            public void onEncodedData(codec.EncodedData data) {
            }
        };
        android.media.MediaFormat format = new android.media.MediaFormat();
        new DispatchRunnable(callback, 16, format).run();
        new DispatchRunnable((java.util.concurrent.Executor) Runnable::run, 10, callback).run();
        new DispatchRunnable(callback, 16, format).run();
        assertEquals(List.of(format), posted);
    }

    @Test
    public void queuesListenersAndFinalStatesMoveOnAsTheirCasesSay() {
        List<String> ran = new ArrayList<>();
        // Tasks run through the inline executor in the order they are submitted.
        SerialQueue queue = new SerialQueue(Runnable::run);
        queue.execute(() -> ran.add("first"));
        queue.execute(() -> ran.add("second"));
        assertEquals(List.of("first", "second"), ran);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        // The operation is in the active list on both runs: the first hides the view, and the
        // second, after the view is shown again, leaves it visible, so the case acts once for this
        // operation.
        effects.PendingOperation operation = new effects.PendingOperation(view, 3);
        ArrayList<Object> active = new ArrayList<>(List.of(operation));
        new DispatchRunnable(active, operation, null).run();
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        new DispatchRunnable(active, operation, null).run();
        assertEquals(View.VISIBLE, view.getVisibility());

        // Case 23, given the tracker's active listener, cancels the pending call and clears the
        // active listener.
        hosts.ListenerTracker tracker = new hosts.ListenerTracker();
        listeners.Listener listener = new listeners.Listener() { };
        tracker.activeListener = listener;
        tracker.pendingCall = new calls.PendingCall();
        calls.PendingCall pending = tracker.pendingCall;
        new DispatchRunnable(tracker, 23, listener).run();
        assertTrue(pending.cancelled);
        assertEquals(null, tracker.activeListener);

        // TestListenableWorkerBuilder builds a worker outside WorkManager; the case-27 run with a
        // ResultFuture of "done" leaves "done" in worker.X.value.
        androidx.work.impl.workers.ConstraintTrackingWorker worker = androidx.work.testing.TestListenableWorkerBuilder
                .from(RuntimeEnvironment.getApplication(), androidx.work.impl.workers.ConstraintTrackingWorker.class).build();
        new DispatchRunnable(worker, 27, new app.tasks.ResultFuture("done")).run();
        assertEquals("done", worker.X.value);
        // After these two runs the view's horizontal scroll is 4.
        new ViewUpdateRunnable(view, 3, 4, 0).run();
        new ViewUpdateRunnable(view, 1, 1, 1).run();
        assertEquals(4, view.getScrollX());
        List<Object> sunk = new ArrayList<>();
        // The source's value "now" reaches the sink as its only entry.
        new DispatchRunnable((sources.ValueSource) () -> "now", 99, (sinks.ValueSink) sunk::add).run();
        assertEquals(List.of("now"), sunk);
    }

    @Test
    public void aPeripheralsServicesAreDescribedToEveryWaitingCallback() {
        // The callback added to j records its second argument; the case-24 run with a null
        // BluetoothGatt answers it with a value that prints as {id=AA:BB} and leaves j empty, so a
        // waiting callback is answered once.
        it.innove.y_2 peripheral = new it.innove.y_2();
        peripheral.a = "AA:BB";
        List<Object> described = new ArrayList<>();
        peripheral.j.add(args -> described.add(args[1]));
        new DispatchRunnable(peripheral, 24, (BluetoothGatt) null).run();
        assertEquals("{id=AA:BB}", described.get(0).toString());
        assertTrue(peripheral.j.isEmpty());
        assertFalse(described.isEmpty());
    }
}
