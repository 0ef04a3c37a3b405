/*
 * Runs TaskRunner in several of its modes, most chosen by a numeric code. Each case builds the
 * collaborator objects by hand, calls run() on the same thread and then reads the fields or lists
 * those objects were left with. The four tests cover how finished futures are passed on, how work
 * results are kept and constrained work is tracked, how measurement properties, triggers and
 * connections are handled, and how telemetry is aggregated, values are mapped and results reach
 * listeners. Only the barcode logging result needs waiting for, and the test polls for it.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;


import measurement.AnalyticsController;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceImpl;
import measurement.ServiceClient;
import measurement.ServiceConnectionHolder;
import measurement.TriggerUri;
import measurement.UserProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import work.WorkProcessor;
import work.WorkRunner;
import workconstraints.ConstraintScheduler;
import workmodel.WorkSpec;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void futuresHandTheirValueOrTheirCauseOn() {
        // Both runners append to one shared list, so the final assertion also checks the order in
        // which they reported.
        List<String> heard = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            public void onSuccess(Object value) {
                heard.add("value " + value);
            }

            public void onFailure(Throwable failure) {
                heard.add("failure " + failure.getMessage());
            }
        };
        new TaskRunner(0, callback, CompletableFuture.completedFuture("ok"), false).run();
        // A failed CompletableFuture reports its error wrapped in an ExecutionException whose
        // message is "java.lang.IllegalStateException: broken", so expecting plain "broken" proves
        // the runner passes on the cause and not the wrapper.
        new TaskRunner(0, callback, CompletableFuture.failedFuture(new IllegalStateException("broken")), false).run();
        assertEquals(List.of("value ok", "failure broken"), heard);

        ObservableFuture source = new ObservableFuture(() -> "chained");
        // The source runs before the runner sees it, so its value is already set and run() has
        // nothing to wait for.
        source.run();
        ChainedFuture chained = new ChainedFuture();
        new TaskRunner(source, 4, chained).run();
        assertEquals("chained", chained.completer.value);
        ObservableFuture failing = new ObservableFuture(() -> {
            throw new IllegalArgumentException("no");
        });
        failing.run();
        coroutine.SuspendedContinuation continuation = new coroutine.SuspendedContinuation();
        // Code 10 does not throw the failure; it delivers it as an outcome.Failure result on the
        // continuation, still carrying the original exception.
        new TaskRunner(continuation, 10, failing).run();
        assertEquals("no", ((outcome.Failure) continuation.result).exception.getMessage());
    }

    @Test
    public void workResultsAreKeptAndConstrainedWorkTracked() {
        WorkSpec spec = new WorkSpec("w1", "UploadWorker");
        CompletableFuture<Object> done = CompletableFuture.completedFuture(new worklog.WorkResult("Success"));
        WorkRunner runner = new WorkRunner(spec, done);
        // Code 11 stores the future's work result on the runner and marks the runner finished.
        new TaskRunner("work w1", 11, runner).run();
        assertEquals("Success", runner.result.toString());
        assertTrue(runner.finished);
        // A future that completes with null stores no result and logs a warning instead, which is
        // read back through the shared WorkLogger singleton.
        WorkRunner nothing = new WorkRunner(spec, CompletableFuture.completedFuture(null));
        new TaskRunner("work w1", 11, nothing).run();
        assertTrue(worklog.WorkLogger.get().lines.contains("W UploadWorker returned a null result. Treating it as a failure."));

        WorkProcessor processor = new WorkProcessor();
        processor.runners.put("w1", runner);
        ConstraintScheduler scheduler = new ConstraintScheduler(processor);
        // Code 17 looks up "w1" through the processor, and an unconstrained spec is not tracked.
        new TaskRunner("w1", 17, scheduler).run();
        assertTrue(scheduler.trackedSpecs.isEmpty());
        // The registered runner holds this same spec object, so setting the flag changes what the
        // scheduler finds on the next run.
        spec.constrained = true;
        new TaskRunner("w1", 17, scheduler).run();
        assertSame(spec, scheduler.trackedSpecs.get("w1"));
        assertTrue(scheduler.jobs.containsKey("w1"));
    }

    @Test
    public void measurementPropertiesTriggersAndConnectionsFollowTheirRules() {
        MeasurementServiceImpl service = new MeasurementServiceImpl();
        service.store.apps.put("app", new AppMetadata("app"));
        ConditionalProperty set = new ConditionalProperty("app", "", new UserProperty(0L, "blue", "colour", ""), 0L, true, "purchase", null, 0L, null, 0L, null);
        // Code 24 stores the conditional property under its property name.
        new TaskRunner(set, 24, service).run();
        assertSame(set, service.store.conditionalProperties.get("colour"));
        // The same name with a null value removes the stored entry instead of adding a second
        // property.
        new TaskRunner(new ConditionalProperty("app", "", new UserProperty(0L, null, "colour", ""), 0L, true, null, null, 0L, null, 0L, null), 24, service).run();
        assertTrue(service.store.conditionalProperties.isEmpty());

        MeasurementRuntime runtime = new MeasurementRuntime();
        AnalyticsController controller = new AnalyticsController(runtime);
        // Trigger type 1 last ran at 500, so "a" at 400 is not later and is skipped, and "b" at
        // 600 is processed. "c" is kept because type 2 has no recorded timestamp.
        controller.settings.timestamps.put(1, 500L);
        new TaskRunner(controller, 26, List.of(new TriggerUri("a", 1, 400L), new TriggerUri("b", 1, 600L), new TriggerUri("c", 2, 100L))).run();
        assertEquals(List.of("b", "c"), controller.processed.stream().map(trigger -> trigger.uri).collect(java.util.stream.Collectors.toList()));

        Bundle values = new Bundle();
        values.putString("name", "colour");
        values.putString("app_id", "app");
        values.putString("expired_event_name", "expired");
        // Code 27 sends the clear request through the runtime's client only while measurement is
        // enabled. Once it is disabled, the same bundle produces a debug line instead.
        new TaskRunner(values, 27, controller).run();
        assertEquals(1, runtime.client.sent.size());
        runtime.enabled = false;
        new TaskRunner(values, 27, controller).run();
        assertEquals(List.of("Conditional property not cleared since app measurement is disabled"), controller.log.debug.lines);
        new TaskRunner(Boolean.FALSE, 28, controller).run();
        assertEquals(Boolean.FALSE, controller.enabled);

        ServiceClient client = new ServiceClient();
        ServiceConnectionHolder holder = new ServiceConnectionHolder(client);
        // Code 99 leaves the client connected with the connecting flag cleared and the idle timer
        // reset exactly once.
        new TaskRunner(new measurement.MeasurementServiceImpl(), 99, holder).run();
        assertTrue(client.isConnected() && !holder.connecting);
        assertEquals(1, client.idleResets);
    }

    @Test
    public void telemetryListenersAndMappersFollowTheirRules() {
        barcodestats.BarcodeLogger logger = new barcodestats.BarcodeLogger();
        barcodestats.ListMultimap latencies = new barcodestats.ListMultimap();
        // Four samples with mean (8+2+6+4)/4 = 5, maximum 8 and minimum 2 give the expected "4 5 8
        // 2".
        for (long sample : new long[] {8, 2, 6, 4}) {
            latencies.put(new barcodestats.BarcodeEventKey("qr"), sample);
        }
        logger.pendingAggregates.put(barcodestats.BarcodeEvent.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, latencies);
        com.facebook.react.views.text.e_2 task = new com.facebook.react.views.text.e_2();
        task.r = new barcodeoptions.BarcodeOptions();
        new TaskRunner(logger, task).run();
        // The logger hands the event over asynchronously, so the test polls for up to five seconds
        // before reading the first logged entry.
        for (long end = System.currentTimeMillis() + 5000; logger.logged.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.onSpinWait();
        }
        // Each logged entry is an array whose second element is the event.
        events.LogEvent event = (events.LogEvent) logger.logged.get(0)[1];
        barcodestats.BarcodeAggregate aggregate = (barcodestats.BarcodeAggregate) event.builder.details;
        assertEquals("4 5 8 2", aggregate.count + " " + aggregate.latency.stats.mean + " " + aggregate.latency.stats.max + " " + aggregate.latency.stats.min);
        assertEquals(barcodestats.BarcodeModelType.TYPE_THIN, event.builder.modelType);

        List<Object> updates = new ArrayList<>();
        DistinctMapper mapper = new DistinctMapper(value -> ((String) value).toLowerCase(), updates::add);
        // "A" and "a" both map to "a", so the second value produces no update, and "B" gives "b".
        for (String value : new String[] {"A", "a", "B"}) {
            new TaskRunner(value, 19, mapper).run();
        }
        assertEquals(List.of("a", "b"), updates);

        events.ResultSource source = new events.ResultSource();
        List<String> results = new ArrayList<>();
        source.listener = new events.ResultListener() {
            public void onResult(results.ResultData result) {
                results.add("result " + result.value);
            }

            public void onError(String message) {
                results.add("error " + message);
            }
        };
        // Code 13 passes a string to the listener as an error, and code 14 passes result data as a
        // result.
        new TaskRunner("timeout", 13, source).run();
        new TaskRunner(new results.ResultData(7), 14, source).run();
        assertEquals(List.of("error timeout", "result 7"), results);
        assertFalse(results.isEmpty());
    }
}
