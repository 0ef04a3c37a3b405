/*
 * Runs TaskRunner over several targets, each built with a target and a second argument, and checks
 * the effect each run leaves. The effects are an app-set id pruned by age, uploads started and
 * triggers registered, a move to the background, stored sessions sent or kept, aggregated latency
 * samples logged, a bridge callback answered, a wake lock released and a connectivity broadcast
 * sent. Work that finishes after run returns is awaited by polling, with a five-second limit.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import analytics.BackgroundEvent;
import analytics.Environment;
import analytics.LifecycleTracker;
import analytics.UploadService;

import com.bugsnag.android.H_2;
import com.bugsnag.android.L0_2;
import com.bugsnag.android.M0_2;
import com.bugsnag.android.t_2;
import com.facebook.react.bridge.JavaOnlyMap;

import holder.TrackerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import telemetry.EventLogger;
import telemetry.EventType;
import telemetry.SampleKey;
import telemetry.SampleMultimap;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void anAppSetIdPastItsWindowIsClearedAndAFreshOneKept() {
        SharedPreferences preferences = AppSetIdStore.getPreferences(context);
        // A last-used time of now keeps the id inside its window, so the run leaves it in place.
        preferences.edit().putString("app_set_id", "fresh").putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit();
        new TaskRunner(new AppSetIdStore(context), 0).run();
        assertEquals("fresh", preferences.getString("app_set_id", null));
        // A time 1000 ms past the epoch is far older than the fresh case, so the next run removes
        // both the id and its time.
        preferences.edit().putLong("app_set_id_last_used_time", 1000L).commit();
        new TaskRunner(new AppSetIdStore(context), 0).run();
        assertNull(preferences.getString("app_set_id", null));
        assertFalse(preferences.contains("app_set_id_last_used_time"));
    }

    @Test
    public void measurementStartsItsUploadsGoesToTheBackgroundAndRegistersTriggers() throws Exception {
        UploadService service = new UploadService();
        // The first run starts one upload and leaves the store available with no errors logged,
        // and running the scheduler afterwards starts a second upload.
        new TaskRunner(service, null).run();
        assertTrue(service.initialized);
        assertEquals(1, service.uploads);
        assertTrue(service.store.isAvailable());
        assertTrue(service.getLogger().error.lines.isEmpty());
        new TaskRunner(service.scheduler, false).run();
        assertEquals(2, service.uploads);

        Environment environment = new Environment();
        LifecycleTracker tracker = new LifecycleTracker(environment);
        // The event's last value, 99, is what the session timer records as its end.
        new TaskRunner(new BackgroundEvent(new TrackerHolder(tracker), 1234L, 99L), 26).run();
        assertTrue(tracker.inBackground && tracker.getPreferences().backgrounded.get());
        assertEquals(99L, tracker.sessionTimer.endedAt);

        environment.eligibilityChecker = new analytics.EligibilityChecker();
        environment.triggerRegistrar = new analytics.TriggerRegistrar();
        new TaskRunner(environment, 28).run();
        // Registration is polled rather than asserted at once, since run may return before it is
        // recorded.
        for (long end = System.currentTimeMillis() + 5000; environment.triggerRegistrar.registered == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertEquals(1, environment.triggerRegistrar.registered);
        // With eligibility set to 0, the same run logs a warning instead of registering a second
        // trigger.
        environment.eligibilityChecker.eligibility = 0L;
        environment.logger = new analytics.Logger();
        new TaskRunner(environment, 28).run();
        assertEquals(List.of("registerTrigger called but app not eligible"), environment.logger.warning.lines);
    }

    @Test
    public void storedSessionsAreSentKeptOrDroppedByTheirDelivery() throws Exception {
        File folder = Files.createTempDirectory("sessions").toFile();
        File sent = new File(folder, "a.json");
        File failed = new File(folder, "b.json");
        File invalid = new File(folder, "c.json");
        for (File file : List.of(sent, failed, invalid)) {
            Files.write(file.toPath(), "{}".getBytes());
        }
        L0_2 store = new L0_2(folder);
        M0_2 tracker = new M0_2(new deferred.DeferredValue(() -> store), new t_2(context));
        // Each file's delivery outcome is chosen by its name: a is delivered, b is undelivered and
        // c fails.
        tracker.delivery = session -> session.file.equals(sent) ? H_2.DELIVERED : session.file.equals(failed) ? H_2.UNDELIVERED : H_2.FAILURE;
        new TaskRunner(tracker, 4).run();
        // Delivered and failed sessions are deleted, while the undelivered one stays on disk and
        // in the store's kept list.
        assertFalse(sent.exists() || invalid.exists());
        assertTrue(failed.exists() && store.kept.contains(failed));
        assertTrue(tracker.C0.lines.contains("D Sent 1 new session to Bugsnag"));

        t_2 client = new t_2(context);
        // A no-op entry under the screen-off action is put in place before task 3 runs.
        client.p.c.put("android.intent.action.SCREEN_OFF", () -> { });
        new TaskRunner(client, 3).run();
        assertTrue(client.r.watching);
    }

    @Test
    public void telemetryStatsBridgeCallsAndWakeLocksFollowTheirRules() {
        EventLogger logger = new EventLogger();
        SampleMultimap samples = new SampleMultimap();
        // Sorted, the samples are 10, 20, 30, 40. The mean is 100 / 4 = 25, and p25, p50 and p75
        // land on 10, 20 and 30, which are existing values with no interpolation.
        for (long sample : new long[] {40, 10, 30, 20}) {
            samples.put(new SampleKey("face"), sample);
        }
        logger.pendingSamples.put(EventType.AGGREGATED_ON_DEVICE_SEGMENTATION, samples);
        new TaskRunner(logger, 16).run();
        // The pending map is drained at once, but the log call lands later, hence the spin-wait.
        assertTrue(logger.pendingSamples.isEmpty());
        for (long end = System.currentTimeMillis() + 5000; logger.logged.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.onSpinWait();
        }
        stats.LatencyStats stats = ((core.LogEvent) logger.logged.get(0)[1]).builder.segmentationStats.stats.stats;
        assertEquals("25 40 30 20 10 10", stats.mean + " " + stats.max + " " + stats.p75 + " " + stats.p50 + " " + stats.p25 + " " + stats.min);

        // The static context is set before task 23 runs, and the callback's second argument must
        // be a map with an internal_free key.
        downloads.DownloadModule.appContext = context;
        List<Object> answers = new ArrayList<>();
        new TaskRunner((com.facebook.react.bridge.Callback) args -> answers.add(args[1]), 23).run();
        assertTrue(((JavaOnlyMap) answers.get(0)).hasKey("internal_free"));

        wakelock.ManagedWakeLock wakeLock = new wakelock.ManagedWakeLock("upload");
        // A count of 3 doesn't keep the lock held after task 99.
        wakeLock.count = 3;
        new TaskRunner(wakeLock, 99).run();
        assertFalse(wakeLock.isHeld());

        network.ConnectivityMonitor monitor = new network.ConnectivityMonitor(context, new Handler(Looper.getMainLooper()));
        // Marked as running, the monitor sends a connectivity-check broadcast when task 18 runs.
        monitor.running = true;
        new TaskRunner(monitor, 18).run();
        assertEquals("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK", org.robolectric.Shadows.shadowOf(context).getBroadcastIntents().get(0).getAction());
    }
}
