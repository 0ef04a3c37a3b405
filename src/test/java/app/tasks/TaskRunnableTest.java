/*
 * Tests TaskRunnable, whose first constructor argument chooses the job that run performs, with the
 * next two arguments as that job's inputs. The jobs cover starting app measurement and its service
 * calls, trigger registration callbacks, app-set id storage, serial and bounded dispatchers,
 * FFmpeg session completion, socket and IPC request closing, image preloading and resource
 * delivery, loader results, and several bridge callbacks. Most tests build the target objects,
 * call run directly once or more on the test thread, and check the fields the job changed.
 * startedMeasurement is the shared setup that grants network permissions and runs the start-up
 * job.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import app.appset.AppSetIdStore;
import app.appset.LoadRequest;
import app.holder.CallbackEntry;
import app.holder.LoadJob;
import app.network.util.SocketDataListener;

import appsetinfo.AppSetInfo;

import callbacks.CompleteCallback;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.reactnative.FFmpegKitReactNativeModule;
import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import emoji.FontRequestHolder;

import events.EventDispatcher;

import exceptions.IpcException;

import executor.Dispatcher;

import ffmpegsession.ExecutionSession;

import interceptor.EventInterceptor;

import ipc.IpcConnection;
import ipc.IpcRequest;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import loader.BackgroundLoader;
import loader.LoadTask;

import measurement.AppMeasurementContext;
import measurement.ConsentSettings;
import measurement.ConsentSettingsHolder;
import measurement.DelayedTask;
import measurement.EventProcessor;
import measurement.MeasurementServiceImpl;
import measurement.ResultCallback;
import measurement.ScreenEvent;
import measurement.ScreenState;
import measurement.SessionTask;
import measurement.TriggerUri;
import measurement.WorkerComponent;

import dispatch.BoundedDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.QueuedSession;

import taskstate.TaskState;

import tasks.Completer;

import tcp.TcpServerEntry;

import usb.UsbSerialConnection;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Origin and custom app id are set before kind 21 runs, because start-up copies that id into
     * the identity manager and the preferences.
     */
    private static AppMeasurementContext startedMeasurement() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        AppMeasurementContext measurement = new AppMeasurementContext(app);
        measurement.origin = "am";
        measurement.customAppId = "ca-app-pub-1";
        new TaskRunnable(21, measurement, new SessionTask(null), false).run();
        return measurement;
    }

    @Test
    public void measurementStartsOnceAndPreparesUploading() {
        AppMeasurementContext measurement = startedMeasurement();
        assertTrue(measurement.started);
        assertTrue(measurement.appPrefs.initComplete.get());
        // Every expected component must have finished initializing. The error log is also checked
        // for the messages about unready components or impossible uploading.
        assertEquals(measurement.expectedComponents, measurement.initializedComponents.get());
        assertTrue(measurement.measurementLogger.error.lines.toString(), measurement.measurementLogger.error.lines.stream()
                .noneMatch(line -> line.startsWith("Not all components") || line.startsWith("Uploading is not possible")));
        assertEquals("manual_install", measurement.identityManager.installerPackage);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), measurement.identityManager.appPackage());
        assertEquals("ca-app-pub-1", measurement.identityManager.admobAppId);
        SharedPreferences prefs = measurement.appPrefs.preferences();
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals("ca-app-pub-1", prefs.getString("admob_app_id", null));
        // The first-open time stored in preferences equals the start time recorded by this
        // start-up.
        assertEquals(measurement.startTime, measurement.appPrefs.firstOpenTime.get());
        assertTrue(measurement.eventProcessor.collecting);
        assertTrue(measurement.measurementLogger.info.lines.contains("App measurement initialized, version: 97001"));

        // the instance id request and the default event parameters wait for the service
        MeasurementServiceImpl service = new MeasurementServiceImpl();
        measurement.remoteClient.connect(service);
        assertEquals(0, service.defaultParams.size());

        // A second start-up on the same context throws instead of starting again.
        IllegalStateException twice = assertThrows(IllegalStateException.class,
                () -> new TaskRunnable(21, measurement, new SessionTask(null), false).run());
        assertEquals("Can't initialize twice", twice.getMessage());
    }

    @Test
    public void measurementServiceCallsFollowConsentAndState() throws Exception {
        AppMeasurementContext measurement = startedMeasurement();
        EventProcessor processor = measurement.eventProcessor;
        MeasurementServiceImpl service = new MeasurementServiceImpl();
        measurement.remoteClient.connect(service);

        // One callback receives the three session-id answers, in order, as received entries 0, 1
        // and 2.
        S_2 sessionCallback = new S_2();
        // No pause time has been stored yet, so this first answer is null.
        new TaskRunnable(24, processor, sessionCallback, false).run();
        // After a recent pause with session id 42 stored, the second answer carries 42 under key
        // r.
        measurement.appPrefs.lastPauseTime.set(System.currentTimeMillis());
        measurement.appPrefs.sessionId.set(42L);
        new TaskRunnable(24, processor, sessionCallback, false).run();
        // Storing consent settings that deny analytics storage makes the third answer null and
        // logs a warning.
        measurement.appPrefs.storeConsent(new ConsentSettings(null, false, 0));
        new TaskRunnable(24, processor, sessionCallback, false).run();
        assertNull(sessionCallback.received.get(0));
        assertEquals(42L, sessionCallback.received.get(1).getLong("r"));
        assertNull(sessionCallback.received.get(2));
        assertTrue(measurement.measurementLogger.warning.lines.contains("Analytics storage consent denied; will not get session id"));

        // DMA consent from source 30 is applied. A later one from source 40 is logged as lower
        // precedence and ignored, so the service keeps "30;GRANTED;null;null".
        new TaskRunnable(26, processor, new ConsentSettingsHolder(true, 30, null, null), false).run();
        assertEquals("30;GRANTED;null;null", service.dmaConsent);
        new TaskRunnable(26, processor, new ConsentSettingsHolder(false, 40, null, null), false).run();
        assertEquals("30;GRANTED;null;null", service.dmaConsent);
        assertTrue(measurement.measurementLogger.info.lines.contains("Lower precedence consent source ignored, proposed source: 40"));

        AppMeasurementDynamiteService entry = new AppMeasurementDynamiteService(measurement);
        S_2 flagCallback = new S_2();
        // Kind 27 answers with whether collection is enabled: false at first, then true once
        // collectionEnabled is set.
        new TaskRunnable(27, entry, flagCallback, false).run();
        measurement.collectionEnabled = true;
        new TaskRunnable(27, entry, flagCallback, false).run();
        assertFalse(flagCallback.received.get(0).getBoolean("r"));
        assertTrue(flagCallback.received.get(1).getBoolean("r"));

        new TaskRunnable(28, measurement.remoteClient, new ScreenEvent(9L, "Home", "HomeActivity"), false).run();
        assertEquals("Home", service.currentScreen.screenName);
        // A null screen event sends a screen whose id is 0.
        new TaskRunnable(28, measurement.remoteClient, null, false).run();
        assertEquals(0L, service.currentScreen.screenId);
        ScreenState state = measurement.remoteClient.appInfo(false);
        new TaskRunnable(29, measurement.remoteClient, state, false).run();
        assertSame(state, service.enabledState);
        // After disconnect, sending the current screen fails; the failure is logged as an error
        // and run returns without throwing.
        measurement.remoteClient.disconnect();
        new TaskRunnable(28, measurement.remoteClient, null, false).run();
        assertTrue(measurement.measurementLogger.error.lines.contains("Failed to send current screen to service"));

        // Setting the same interceptor twice is accepted; setting a different one afterwards
        // throws IllegalStateException.
        EventInterceptor interceptor = new EventInterceptor('\0', 13);
        new TaskRunnable(22, entry, interceptor, false).run();
        new TaskRunnable(22, entry, interceptor, false).run();
        assertSame(interceptor, processor.eventInterceptor);
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(22, entry, new EventInterceptor('\0', 13), false).run());

        // With target and value set by hand, an update to a leaves the reset time at 0, while an
        // update to b records b as the last id and stamps a reset time.
        TaskRunnable idUpdate = new TaskRunnable();
        idUpdate.target = "a";
        idUpdate.value = processor;
        idUpdate.run();
        assertEquals(0L, measurement.identityManager.lastResetTime);
        idUpdate.target = "b";
        idUpdate.run();
        assertEquals("b", measurement.identityManager.lastId);
        assertNotEquals(0L, measurement.identityManager.lastResetTime);

        AtomicReference<Object> flag = new AtomicReference<>();
        new TaskRunnable(25, processor, flag, false).run();
        assertEquals("", flag.get());
    }

    @Test
    public void triggerRegistrationsChainAndWorkerTasksRunOffTheMainThread() throws Exception {
        AppMeasurementContext measurement = startedMeasurement();
        EventProcessor processor = measurement.eventProcessor;
        // The start-up's cleanup thread rewrites the trigger sources once; wait until it has, so that
        // it neither drops nor overwrites the registrations below.
        SharedPreferences prefs = measurement.appPrefs.preferences();
        for (long end = System.currentTimeMillis() + 10_000; !prefs.contains("trigger_sources") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertTrue(prefs.contains("trigger_sources"));
        // The processor is put in the middle of registering first: next waits in pendingTriggers
        // and registeringTrigger is set.
        TriggerUri first = new TriggerUri("https://a.example/t", 1, 1000L);
        TriggerUri next = new TriggerUri("https://b.example/t", 2, 2000L);
        processor.pendingTriggers.add(next);
        processor.registeringTrigger = true;
        SettableResult done = new SettableResult();
        done.set("ok");
        ResultCallback callback = new ResultCallback(processor, first);
        // A successful result stores first's time 1000 under its id 1 in trigger_sources, sets
        // triggerState to 1 and makes next the current trigger.
        new TaskRunnable(0, callback, done, false).run();
        SparseArray<Long> sources = measurement.appPrefs.triggerSources();
        assertEquals(Long.valueOf(1000L), sources.get(1));
        assertEquals(1, processor.triggerState);
        assertSame(next, processor.currentTrigger);
        // toString shows the URI of the trigger that the callback holds.
        assertEquals("TaskRunnable{https://a.example/t}", new TaskRunnable(0, callback, done, false).toString());

        TrustedResult failed = new TrustedResult();
        failed.setException(new IOException("refused"));
        // A failed future sets triggerState to 2 and clears registeringTrigger.
        new TaskRunnable(0, new ResultCallback(processor, next), failed, false).run();
        assertEquals(2, processor.triggerState);
        assertFalse(processor.registeringTrigger);
        // A result that was never set is not done; this is logged as an error rather than waited
        // on.
        new TaskRunnable(0, new ResultCallback(processor, next), new SettableResult(), false).run();
        assertTrue(measurement.measurementLogger.error.lines.get(measurement.measurementLogger.error.lines.size() - 1)
                .contains("Future was expected to be done"));

        HandlerThread thread = new HandlerThread("measurement-worker");
        thread.start();
        CountDownLatch ran = new CountDownLatch(1);
        DelayedTask task = new DelayedTask(ran::countDown);
        task.scheduledAt = 5L;
        // Kind 20 posts the task to the worker's handler thread; the latch confirms it ran there,
        // and scheduledAt is reset from 5 to 0.
        new TaskRunnable(20, task, new WorkerComponent(new Handler(thread.getLooper())), false).run();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals(0L, task.scheduledAt);
        thread.quitSafely();
    }

    @Test
    public void appSetIdIsMadeKeptWhileFreshAndRenewedOnceExpired() {
        Application app = RuntimeEnvironment.getApplication();
        AppSetIdStore store = new AppSetIdStore(app);
        Completer made = new Completer();
        // The first run creates a random UUID and records its creation time in the store's
        // preferences.
        new TaskRunnable(10, made, store, false).run();
        String id = ((AppSetInfo) made.task.result).id;
        UUID.fromString(id);
        SharedPreferences prefs = AppSetIdStore.getPreferences(app);
        assertTrue(prefs.getLong("app_set_id_creation_time", -1L) > 0);

        Completer kept = new Completer();
        // A second run while the id is still fresh returns the same id.
        new TaskRunnable(10, kept, store, false).run();
        assertEquals(id, ((AppSetInfo) kept.task.result).id);

        // Moving the last-used time back far enough makes the next run treat the id as expired and
        // issue a new one.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 33696000001L).commit();
        Completer renewed = new Completer();
        new TaskRunnable(10, renewed, store, false).run();
        assertNotEquals(id, ((AppSetInfo) renewed.task.result).id);
    }

    @Test
    public void dispatchersRunQueuedTasksInTurnAndYieldAfterSixteen() {
        List<Runnable> handedOn = new ArrayList<>();
        // The dispatcher hands on one task at a time: after three executes only one runnable has
        // been handed on, and running each one hands on the next.
        Dispatcher serial = new Dispatcher(handedOn::add);
        List<String> order = new ArrayList<>();
        serial.execute(() -> order.add("a"));
        serial.execute(() -> {
            throw new IllegalStateException("b failed");
        });
        serial.execute(() -> order.add("c"));
        assertEquals(1, handedOn.size());
        handedOn.get(0).run();
        // The second task's exception reaches whoever runs it, yet the third task had already been
        // handed on.
        assertThrows(IllegalStateException.class, () -> handedOn.get(1).run());
        handedOn.get(2).run();
        assertEquals(List.of("a", "c"), order);

        List<Runnable> dispatched = new ArrayList<>();
        // Nineteen tasks are queued directly; kind 9 then runs its own failing task first and
        // works through the queue.
        BoundedDispatcher bounded = new BoundedDispatcher(dispatched::add);
        List<Integer> ran = new ArrayList<>();
        for (int i = 1; i < 20; i++) {
            int n = i;
            bounded.queue.add(() -> ran.add(n));
        }
        List<Throwable> reported = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        // This thread's uncaught-exception handler is swapped so the failure is recorded rather
        // than ending the test; the finally block restores the previous handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> reported.add(error));
        try {
            new TaskRunnable(9, bounded, (Runnable) () -> {
                throw new IllegalStateException("first failed");
            }, false).run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertEquals("first failed", reported.get(0).getMessage());
        // sixteen tasks ran, the failing first one among them, before the runnable yielded
        assertEquals(15, ran.size());
        // The runnable re-dispatched itself once when it yielded; running that dispatch finishes
        // the last 4 of the 19 queued tasks.
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(19, ran.size());
    }

    @Test
    public void ffmpegSessionsCompleteThroughTheGlobalCallbackAndQueuedOnesStart() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ExecutionSession session = new ExecutionSession(7L);
        // The completion callback is a static field, so it is set for each case and cleared
        // afterwards to keep it from reaching other tests.
        FFmpegKitConfig.l_2 = new CompleteCallback(new FFmpegKitReactNativeModule(context));
        // Kind 2 records return code 0 for session 7, and the callback emits a complete event
        // through the React module.
        new TaskRunnable(2, 0, session, false).run();
        assertEquals(Integer.valueOf(0), FFmpegKitConfig.returnCodes.get(7L));
        assertTrue(context.emittedEvents.get(0).startsWith("FFmpegKitCompleteCallbackEvent"));
        // A callback built on something other than the module still records the return code, here
        // 1 for session 8.
        FFmpegKitConfig.l_2 = new CompleteCallback("not a module");
        new TaskRunnable(2, 1, new ExecutionSession(8L), false).run();
        assertEquals(Integer.valueOf(1), FFmpegKitConfig.returnCodes.get(8L));
        FFmpegKitConfig.l_2 = null;

        List<Object> settled = new ArrayList<>();
        QueuedSession queued = new QueuedSession(9L);
        // Kind 4 starts the queued session, adding it to the started set, and resolves the promise
        // with null.
        new TaskRunnable(4, new Promise() {
            @Override
            public void resolve(Object value) {
                settled.add("resolved " + value);
            }

            @Override
            public void reject(String code, String message, Throwable throwable) {
                settled.add(code);
            }
        }, queued, false).run();
        assertTrue(FFmpegKitConfig.started.contains(queued));
        assertEquals(List.of("resolved null"), settled);
    }

    @Test
    public void socketsAndRequestsCloseAndTimeOutOnce() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        TcpSocketModule module = new TcpSocketModule(context);
        SocketDataListener listener = TcpSocketModule.e(module);
        ServerSocket server = new ServerSocket(0);
        TcpSocketModule.d(module).put(3, new TcpServerEntry(listener, 3, server));
        // Kind 5 closes the server registered under id 3 and removes the entry for that id.
        new TaskRunnable(5, module, 3, false).run();
        assertTrue(server.isClosed());
        assertFalse(TcpSocketModule.d(module).containsKey(3));
        TcpSocketModule.d(module).put(4, new TcpServerEntry(listener, 4, server));
        new TaskRunnable(5, module, 4, false).run();
        // After both closes exactly one event has been emitted, and it is a close event.
        assertEquals(1, context.emittedEvents.size());
        assertTrue(context.emittedEvents.get(0).startsWith("close"));

        IpcConnection connection = new IpcConnection();
        IpcRequest request = new IpcRequest(5);
        connection.pendingRequests.put(5, request);
        // The first timeout fails the request with IpcException code 3 and sets the connection
        // state to 3; after a second run no requests remain pending.
        new TaskRunnable(3, request, connection, false).run();
        assertEquals(3, ((IpcException) request.result.task.exception).code);
        assertEquals(3, connection.state);
        new TaskRunnable(3, request, connection, false).run();
        assertEquals(0, connection.pendingRequests.size());
    }

    @Test
    public void imagesArePreloadedAndLoadedResourcesDelivered() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        JavaOnlyArray sources = new JavaOnlyArray();
        sources.pushMap(new JavaOnlyMap(new java.util.HashMap<>(Map.of("uri", "data:image/png;base64,AAAA"))));
        sources.pushMap(new JavaOnlyMap(new java.util.HashMap<>(Map.of("uri", "file:///sdcard/a.png", "priority", "high"))));
        JavaOnlyMap headers = new JavaOnlyMap(new java.util.HashMap<>(Map.of("Authorization", "Bearer t")));
        JavaOnlyMap remote = new JavaOnlyMap(new java.util.HashMap<>(Map.of("uri", "https://img.example/b.png")));
        remote.putMap("headers", headers);
        sources.pushMap(remote);
        // Kind 12 builds one preload request per source, in order. A data URI stays a string; a
        // file URI is parsed to a Uri and keeps its priority; a remote URL is wrapped in HeaderUrl
        // together with its headers map.
        new TaskRunnable(12, activity, sources, false).run();
        List<com.bumptech.glide.k> requests = com.bumptech.glide.b_2.c(activity.getApplicationContext()).requests;
        assertEquals("data:image/png;base64,AAAA", requests.get(0).model);
        assertEquals(Uri.parse("file:///sdcard/a.png"), requests.get(1).model);
        assertEquals("high", requests.get(1).options);
        urls.HeaderUrl url = (urls.HeaderUrl) requests.get(2).model;
        assertEquals("https://img.example/b.png", url.url);
        assertSame(headers, url.headers);

        LoadRequest request = new LoadRequest();
        LoadJob job = new LoadJob();
        job.callbacks.items.add(new CallbackEntry(request, helpers.CallbackExecutors.DEFAULT));
        job.resource = new LoadJob.Resource("pixels");
        // Delivering to the registered request hands it the resource, acquires it once and removes
        // that request's callback entry.
        job.pendingCallbacks = 2;
        new TaskRunnable(14, job, request, false).run();
        assertSame(job.resource, request.resource);
        assertEquals(1, job.resource.acquired);
        assertTrue(job.callbacks.items.isEmpty());
        // Delivering to a request that has no entry brings the acquired count back to 0.
        new TaskRunnable(14, job, new LoadRequest(), false).run();
        assertEquals(0, job.resource.acquired);
        // Once the request's verifier reports recycled, delivering throws IllegalStateException.
        request.verifier.recycled = true;
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(14, job, request, false).run());
    }

    @Test
    public void loadersDeliverCurrentResultsAndDropCancelledOnes() {
        BackgroundLoader loader = new BackgroundLoader();
        LoadTask current = new LoadTask(loader);
        loader.task = current;
        // The current task's result is delivered to the loader; loader.task is cleared and the
        // task's status becomes 3.
        new TaskRunnable(18, current, "fresh", false).run();
        assertEquals(List.of("fresh"), loader.delivered);
        assertNull(loader.task);
        assertEquals(3, current.status);

        LoadTask cancelled = new LoadTask(loader);
        cancelled.cancelled.set(true);
        loader.cancellingTask = cancelled;
        loader.processingChange = true;
        loader.started = true;
        // A cancelled task that is the one being cancelled goes to canceled rather than delivered.
        // Because a change is pending and the loader is started, a new task with status 2 then
        // exists.
        new TaskRunnable(18, cancelled, "stale", false).run();
        assertEquals(List.of("stale"), loader.canceled);
        assertNull(loader.cancellingTask);
        assertEquals(2, loader.task.status);

        loader.abandoned = true;
        // Once the loader is abandoned, even the current task's result goes to canceled.
        new TaskRunnable(18, loader.task, "late", false).run();
        assertEquals(List.of("stale", "late"), loader.canceled);
    }

    @Test
    public void bridgeCallbacksReachWhoeverIsStillThere() throws Exception {
        List<Object> heard = new ArrayList<>();
        // The font reaches the listener; with a null listener nothing is delivered and run does
        // not throw.
        new TaskRunnable(1, Typeface.DEFAULT, new FontRequestHolder(heard::add), false).run();
        new TaskRunnable(1, Typeface.DEFAULT, new FontRequestHolder(null), false).run();
        assertEquals(List.of(Typeface.DEFAULT), heard);

        Runnable runnable = () -> heard.add("runnable");
        weak.WeakCallback weakCallback = () -> heard.add("callback");
        // Both weak targets run while present; once the callback reference is empty, only the
        // runnable runs.
        new TaskRunnable(6, new WeakReference<>(weakCallback), new WeakReference<>(runnable), false).run();
        new TaskRunnable(6, new WeakReference<>(null), new WeakReference<>(runnable), false).run();
        assertEquals(List.of(Typeface.DEFAULT, "callback", "runnable", "runnable"), heard);

        EventDispatcher dispatcher = new EventDispatcher();
        events.Event event = () -> "view";
        new TaskRunnable(7, event, dispatcher, false).run();
        assertEquals(List.of(event), dispatcher.dispatched);

        UsbSerialConnection usb = new UsbSerialConnection();
        // Without a listener the USB error is dropped; once a listener is set, it hears the
        // message with its prefix.
        new TaskRunnable(11, usb, "unplugged", false).run();
        usb.listener = heard::add;
        new TaskRunnable(11, usb, "unplugged", false).run();
        assertEquals("Error in USB communication: unplugged", heard.get(heard.size() - 1));

        com.facebook.react.uimanager.c0_2 ui = new com.facebook.react.uimanager.c0_2();
        com.facebook.react.uimanager.J_2 node = new com.facebook.react.uimanager.J_2(5);
        new TaskRunnable(13, ui, node, false).run();
        assertSame(node, ui.d.a.get(5));
        assertTrue(ui.d.b.get(5));

        com.facebook.react.views.text.e_2 holder = new com.facebook.react.views.text.e_2();
        TaskState state = new TaskState();
        holder.r = state;
        // The callable's outcome goes into the TaskState: its value, a cancelled flag for
        // CancellationException, or the error for any other exception. A further run against the
        // already-failed state throws IllegalStateException.
        new TaskRunnable(19, (java.util.concurrent.Callable<Object>) () -> "done", holder, false).run();
        assertEquals("done", state.result);
        TaskState cancelled = new TaskState();
        holder.r = cancelled;
        new TaskRunnable(19, (java.util.concurrent.Callable<Object>) () -> {
            throw new CancellationException();
        }, holder, false).run();
        assertTrue(cancelled.cancelled);
        TaskState failed = new TaskState();
        holder.r = failed;
        new TaskRunnable(19, (java.util.concurrent.Callable<Object>) () -> {
            throw new IOException("read");
        }, holder, false).run();
        assertEquals("read", failed.error.getMessage());
        assertThrows(IllegalStateException.class,
                () -> new TaskRunnable(19, (java.util.concurrent.Callable<Object>) () -> "again", holder, false).run());
    }
}
