/*
 * Bundles many unrelated jobs into one Runnable: the kind set at construction picks a branch of
 * the switch in run, and payload holds the object that branch casts and acts on. The generic
 * constructors accept any kind, while the typed ones fix kinds 16, 25 and 27 with a matching
 * payload. A payload of the wrong type fails with a ClassCastException only when run is called.
 * Kind 6 can queue a fresh kind-6 runner for the same producer, and kind 13 loops without
 * returning, so it occupies its thread for good.
 */
package app.appset;

import actionbar.ToolbarBar;

import analytics.BackgroundEvent;
import analytics.BackgroundTask;
import analytics.BatchComponent;
import analytics.EligibilityChecker;
import analytics.Environment;
import analytics.EventProcessor;
import analytics.EventStore;
import analytics.Flag;
import analytics.Flags;
import analytics.LifecycleTracker;
import analytics.Logger;
import analytics.LongPreference;
import analytics.ProfileComponent;
import analytics.ServiceBinding;
import analytics.ServiceContext;
import analytics.SessionCallback;
import analytics.TriggerRegistrar;
import analytics.UploadMonitor;
import analytics.UploadScheduler;
import analytics.UploadService;
import analytics.UploadSettings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;
import android.os.StatFs;
import android.util.Log;
import android.view.Menu;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import app.camera.ImageHelper;

import app.queue.EventBuilder;

import callback.MultiCallback;

import checks.Checks;

import collect.WrappedList;

import combine.WorkCombiner;

import com.bugsnag.android.F0;
import com.bugsnag.android.H_2;
import com.bugsnag.android.K0_2;
import com.bugsnag.android.L0_2;
import com.bugsnag.android.M0_2;
import com.bugsnag.android.m0_2;
import com.bugsnag.android.m_2;
import com.bugsnag.android.o1_2;
import com.bugsnag.android.t_2;
import com.bugsnag.android.v0_2;
import com.bugsnag.android.x0_2;
import com.facebook.imagepipeline.producers.Q_2;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ViewManager;
import com.rnfs.h;

import config.AppConfig;

import core.Connection;
import core.Delegate;
import core.Host;
import core.LogEvent;

import deferred.DeferredValue;

import downloads.DownloadModule;
import downloads.DownloadTask;

import exec.BackgroundExecutor;

import fragment.DismissibleDialog;
import fragment.PendingOperation;
import fragment.TransactionManager;

import handler.DispatchHandler;

import holder.TrackerHolder;

import ids.IdProvider;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import menu.MenuImpl;

import network.ConnectivityMonitor;

import usb.PtpUsbService;

import realtime.BackoffState;
import realtime.ConfigUpdater;

import ref.ManagedReference;

import refs.ReferenceCleaner;

import screen.ScreenFragment;

import session.SessionTimer;

import startup.StartupSignal;

import stats.LatencyStats;

import telemetry.AbstractMultimap;
import telemetry.CompactMap;
import telemetry.EventLogger;
import telemetry.EventType;
import telemetry.KeySetView;
import telemetry.ModelType;
import telemetry.RandomAccessWrappedList;
import telemetry.SampleKey;
import telemetry.SampleMultimap;
import telemetry.SegmentationStats;
import telemetry.SegmentationStatsBuilder;
import telemetry.StatsSummary;

import tracking.TrackedReference;

import wakelock.ManagedWakeLock;

import widget.HoverListView;

import work.PendingWork;

public final class TaskRunner implements Runnable {
    /**
     * The object the chosen branch casts and works on; it stays null with the kind-only
     * constructor, and only kind 17 never reads it.
     */
    public Object payload;
    /**
     * Selects the branch in run; 0 to 28 have their own cases and any other value runs the
     * wake-lock release in default.
     */
    public final int kind;

    /**
     * Suits only payload-free kinds, since payload stays null.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    public TaskRunner(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Fixes kind 16 with the logger as payload; the helper argument and the local event type are
     * not kept.
     */
    public TaskRunner(EventLogger logger, ImageHelper helper) {
        this.kind = 16;
        EventType nat = EventType.UNKNOWN_EVENT;
        this.payload = logger;
    }

    /**
     * Fixes kind 25 with the scheduler as payload; the boolean is not kept.
     */
    public TaskRunner(UploadScheduler scheduler, boolean flag) {
        this.kind = 25;
        this.payload = scheduler;
    }

    /**
     * Fixes kind 27 with the service as payload; the signal is not kept.
     */
    public TaskRunner(UploadService service, StartupSignal signal) {
        this.kind = 27;
        this.payload = service;
    }

    @Override
    public final void run() {
        // Shared loop index for the branches that walk a list, kinds 4 and 7.
        int index = 0;
        switch (this.kind) {
            case 0: {
                // Clears the app set ID once it has gone unused past its expiry period.
                Context context = (Context) ((AppSetIdStore) this.payload).context;
                SharedPreferences sharedPreferences = AppSetIdStore.getPreferences(context);
                // -1 marks that no last-used time was stored.
                long cd = sharedPreferences.getLong("app_set_id_last_used_time", -1L);
                if (cd != -1L) {
                    // The deadline is the last-used time plus 33696000000 ms; e.g. a last use at
                    // 1000 gives a deadline of 33696001000, and the ID is cleared only once the
                    // current time passes it.
                    cd += 33696000000L;
                } else {
                    cd = -1L;
                }
                // Nothing is cleared when no time is stored or the deadline has not passed; a
                // current time equal to the deadline still keeps the ID.
                if (cd == -1L || System.currentTimeMillis() <= cd) {
                } else {
                    // commit writes synchronously and reports failure as false, which is only
                    // logged; the second removal runs either way.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String valueOf = String.valueOf(context.getPackageName());
                        // The empty-name check only changes how the message is built; both
                        // branches log the same prefix.
                        if (valueOf.length() != 0) {
                            Log.e("AppSet", "Failed to clear app set ID generated for App ".concat(valueOf));
                        } else {
                            Log.e("AppSet", new String("Failed to clear app set ID generated for App "));
                        }
                    }
                    // The last-used time is removed from the app_set_id_storage file opened in
                    // private mode, independently of whether the ID removal succeeded.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String valueOf2 = String.valueOf(context.getPackageName());
                        if (valueOf2.length() != 0) {
                            Log.e("AppSet", "Failed to clear app set ID last used time for App ".concat(valueOf2));
                        } else {
                            Log.e("AppSet", new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                }
                return;
            }
            case 1: {
                Delegate delegate = ((Host) this.payload).delegate;
                // A missing delegate makes this a no-op.
                if (delegate != null) {
                    delegate.invoke();
                }
                return;
            }
            case 2: {
                PtpUsbService ptpService = (PtpUsbService) this.payload;
                Log.i("PtpUsbService", "shutdown");
                Connection connection = ptpService.connection;
                // Closing and nulling the connection means a later shutdown only logs.
                if (connection != null) {
                    connection.close();
                    ptpService.connection = null;
                }
                return;
            }
            case 3: {
                t_2 client = (t_2) this.payload;
                client.r.g();
                o1_2 receiver = client.p;
                Context context = client.i;
                x0_2 logger = client.q;
                // Every key of the receiver's c map becomes an action in one filter passed with
                // the context and logger to m_2.n; an empty map skips that call, though r.g()
                // above always runs.
                if (!receiver.c.isEmpty()) {
                    IntentFilter intentFilter = new IntentFilter();
                    Iterator it = receiver.c.keySet().iterator();
                    while (it.hasNext()) {
                        intentFilter.addAction((String) it.next());
                    }
                    m_2.n(context, receiver, intentFilter, logger);
                }
                return;
            }
            case 4: {
                M0_2 tracker = (M0_2) this.payload;
                DeferredValue storeValue = tracker.Z;
                ArrayList files = ((L0_2) storeValue.get()).d();
                // The size is read once, so the list returned by d() is walked as it stood at that
                // moment, one file per iteration.
                int size = files.size();
                while (index < size) {
                    Object item = files.get(index);
                    index++;
                    File file = (File) item;
                    x0_2 logger = tracker.C0;
                    logger.c("SessionTracker#flushStoredSession() - attempting delivery");
                    t_2 client = tracker.Y;
                    F0 v = client.v;
                    String key = tracker.C.a;
                    K0_2 session = new K0_2(file, v, logger, key);
                    // Only when session.c() is true are the app fields and client.j.a() attached
                    // before tracker.a computes the status.
                    if (session.c()) {
                        com.bugsnag.android.f_2 appData = client.k;
                        AppConfig config = appData.b;
                        String appId = appData.i;
                        String releaseStage = appData.g;
                        String appVersion = appData.l;
                        String bundleId = appData.m;
                        String appType = appData.f;
                        DeferredValue buildInfo = config.buildInfo;
                        String buildLabel = config.buildLabel;
                        Integer versionCode = config.versionCode;
                        session.A0 = new com.bugsnag.android.e_2(appId, releaseStage, appVersion, bundleId, appType, buildInfo, buildLabel, versionCode);
                        session.B0 = client.j.a();
                    }
                    H_2 status = tracker.a(session);
                    m0_2 store = (L0_2) storeValue.get();
                    // Ordinal 0 deletes the file and logs one sent session, 2 deletes it as
                    // invalid, 1 keeps it for retry unless older than the cutoff, and any other
                    // ordinal leaves it untouched.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                logger.h("Deleting invalid session tracking payload");
                                store.b(Collections.singletonList(file));
                            }
                        } else {
                            Calendar instance = Calendar.getInstance();
                            // Calendar field 5 is DAY_OF_MONTH, so the cutoff is 60 days before
                            // now; a file whose m_2.c time is 61 days old is discarded, one 10
                            // days old is passed to store.a.
                            instance.add(5, -60);
                            if (m_2.c(file) < instance.getTimeInMillis()) {
                                long modified = m_2.c(file);
                                logger.h("Discarding historical session (from {" + new Date(modified)
                                        + "}) after failed delivery");
                                store.b(Collections.singletonList(file));
                            } else {
                                store.a(Collections.singletonList(file));
                                logger.h("Leaving session payload for future delivery");
                            }
                        }
                    } else {
                        store.b(Collections.singletonList(file));
                        logger.c("Sent 1 new session to Bugsnag");
                    }
                }
                return;
            }
            case 5: {
                com.bumptech.glide.m_2 target = (com.bumptech.glide.m_2) this.payload;
                target.C.k(target);
                return;
            }
            case 6: {
                ManagedReference reference;
                int status;
                // The pending reference and status are taken and the slot cleared under the
                // producer's lock, so updates arriving during delivery fill a fresh slot; i is
                // reset in the same step.
                synchronized ((Q_2) this.payload) {
                    Q_2 producer = (Q_2) this.payload;
                    reference = producer.g;
                    status = producer.h;
                    producer.g = null;
                    producer.i = false;
                }
                // Nulling g handed the reference to this run, so it must close it: quietly before
                // rethrowing if Q_2.m throws, and normally afterwards.
                if (ManagedReference.isValid(reference)) {
                    try {
                        Q_2.m((Q_2) this.payload, reference, status);
                    } catch (Throwable e) {
                        ManagedReference.closeSafely(reference);
                        throw e;
                    }
                    reference.close();
                }
                Q_2 producer = (Q_2) this.payload;
                boolean pending;
                // j is cleared and q() checked under one lock so a pending result cannot slip in
                // between; when q() is true another kind-6 runner is queued on the executor held
                // in k.d.
                synchronized (producer) {
                    producer.j = false;
                    pending = producer.q();
                }
                if (pending) {
                    ((Executor) producer.k.d).execute(new TaskRunner(producer, 6));
                }
                return;
            }
            case 7: {
                ArrayList managers = (ArrayList) this.payload;
                int size = managers.size();
                // Calls trimMemory on every view manager in list order; an element that is not a
                // ViewManager throws ClassCastException.
                while (index < size) {
                    Object manager = managers.get(index);
                    index++;
                    ((ViewManager) manager).trimMemory();
                }
                return;
            }
            case 8: {
                com.rnfs.b_2 task = (com.rnfs.b_2) this.payload;
                // The same f callback receives task.c after success or after a caught exception,
                // in which case its error field is set first.
                try {
                    com.rnfs.b_2.a(task, task.a, task.c);
                    task.a.h.f(task.c);
                } catch (Exception e) {
                    task.c.error = e;
                    task.a.h.f(task.c);
                }
                return;
            }
            case 9: {
                h uploader = (h) this.payload;
                try {
                    // As in kind 8, g.m receives uploader.b whether the call succeeds or fails,
                    // with error set only after a caught exception.
                    h.a(uploader, uploader.a);
                    uploader.a.g.m(uploader.b);
                } catch (Exception e) {
                    uploader.b.error = e;
                    uploader.a.g.m(uploader.b);
                }
                return;
            }
            case 10: {
                DismissibleDialog dialogFragment = (DismissibleDialog) this.payload;
                // The listener must be non-null; it receives the fragment's dialog field.
                dialogFragment.onDismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 11: {
                PendingOperation operation = (PendingOperation) this.payload;
                operation.complete();
                return;
            }
            case 12: {
                TransactionManager manager = (TransactionManager) this.payload;
                // Passes true to executePendingTransactions.
                manager.executePendingTransactions(true);
                return;
            }
            case 13: {
                ReferenceCleaner cleaner = (ReferenceCleaner) this.payload;
                while (true) {
                    try {
                        // remove() blocks until a tracked reference is enqueued, then cleanUp
                        // handles it; an interrupt restores the thread's flag and the loop
                        // continues, so this branch never returns.
                        cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 14: {
                ConfigUpdater updater = (ConfigUpdater) this.payload;
                ScheduledExecutorService scheduledExecutorService = updater.executor;
                // Nothing happens unless canFetch is true; a backoff whose end time is still in
                // the future schedules a retry instead of fetching.
                if (updater.canFetch()) {
                    BackoffState backoff = updater.metadata.getBackoff();
                    if (new Date(System.currentTimeMillis()).before(backoff.until)) {
                        updater.scheduleRetry();
                        return;
                    }
                    PendingWork idWork = ((IdProvider) updater.source).requestId();
                    PendingWork tokenWork = ((IdProvider) updater.source).requestToken();
                    // The ID and token requests run together; once both finish, a kind-7
                    // MultiCallback continues on the updater's executor, and a kind-23
                    // DispatchHandler is attached to that combined result.
                    PendingWork combined = WorkCombiner.whenAll(idWork, tokenWork).continueWith(scheduledExecutorService, new MultiCallback(updater, idWork, tokenWork, 7));
                    WorkCombiner.whenAll(combined).addListener(scheduledExecutorService, new DispatchHandler(updater, 23, combined));
                }
                return;
            }
            case 15: {
                ToolbarBar actionBar = (ToolbarBar) this.payload;
                Window.Callback callback = actionBar.windowCallback;
                Menu panelMenu = actionBar.getMenu();
                MenuImpl menuImpl = panelMenu instanceof MenuImpl ? (MenuImpl) panelMenu : null;
                if (menuImpl != null) {
                    // Suspending updates on a MenuImpl batches the clear and refill into one
                    // change; a plain Menu is rebuilt without it.
                    menuImpl.suspendUpdates();
                }
                try {
                    panelMenu.clear();
                    // If the callback declines to create or prepare panel 0, the menu is cleared
                    // again so no partial items remain; the finally resumes updates even when a
                    // callback throws.
                    if (!callback.onCreatePanelMenu(0, panelMenu) || !callback.onPreparePanel(0, null, panelMenu)) {
                        panelMenu.clear();
                    }
                } finally {
                    if (menuImpl != null) {
                        menuImpl.resumeUpdates();
                    }
                }
                return;
            }
            case 16: {
                // Summarizes the collected samples per key and logs them as aggregated events.
                EventLogger logger = (EventLogger) this.payload;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_SEGMENTATION;
                SampleMultimap samples = (SampleMultimap) logger.pendingSamples.get(eventType);
                if (samples != null) {
                    AbstractMultimap multimap = (AbstractMultimap) samples;
                    KeySetView keySet = multimap.keySet;
                    // The key-set view is built on first use and cached on the multimap, so later
                    // runs reuse it.
                    if (keySet == null) {
                        SampleMultimap sampleMap = (SampleMultimap) multimap;
                        CompactMap map = sampleMap.map;
                        keySet = new KeySetView(sampleMap, map);
                        multimap.keySet = keySet;
                    }

                    Iterator iterator = keySet.iterator();

                    for (; iterator.hasNext(); ) {
                        Object key = iterator.next();
                        Collection collection = (Collection) samples.map.get(key);
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }

                        List list = (List) collection;
                        Object wrapped;
                        if (list instanceof RandomAccess) {
                            // RandomAccess lists get the random-access wrapper; either view is
                            // then copied into arrayList.
                            wrapped = new RandomAccessWrappedList(samples, key, list, null);
                        } else {
                            wrapped = new WrappedList(samples, key, list, null);
                        }

                        ArrayList arrayList = new ArrayList((Collection) wrapped);
                        // Statistics are read from a sorted copy, so sorting does not reorder the
                        // stored samples.
                        Collections.sort(arrayList);
                        int cnt = arrayList.size();
                        long sum = 0L;
                        int position = 0;

                        LatencyStats stats;
                        for (stats = new LatencyStats(); position < cnt; ++position) {
                            long sample = (Long) arrayList.get(position);
                            sum += sample;
                        }

                        // The mean is an integer quotient, e.g. samples 3, 4 and 6 give 13 / 3 =
                        // 4; each statistic is masked with Long.MAX_VALUE, which clears the sign
                        // bit.
                        long statValue = sum / (long) arrayList.size() & Long.MAX_VALUE;
                        stats.mean = statValue;
                        statValue = EventLogger.percentile(arrayList, 100.0D) & Long.MAX_VALUE;
                        stats.max = statValue;
                        statValue = EventLogger.percentile(arrayList, 75.0D) & Long.MAX_VALUE;
                        stats.p75 = statValue;
                        statValue = EventLogger.percentile(arrayList, 50.0D) & Long.MAX_VALUE;
                        stats.p50 = statValue;
                        statValue = EventLogger.percentile(arrayList, 25.0D) & Long.MAX_VALUE;
                        stats.p25 = statValue;
                        statValue = EventLogger.percentile(arrayList, 0.0D) & Long.MAX_VALUE;
                        stats.min = statValue;
                        StatsSummary summary = new StatsSummary(stats);
                        int size = arrayList.size();
                        ModelType modelType = ModelType.TYPE_THICK;
                        // Each key yields its own event, built with 28 and false and marked as a
                        // thick model.
                        EventBuilder builder = new EventBuilder(28, false);
                        builder.modelType = modelType;
                        SegmentationStatsBuilder statsBuilder = new SegmentationStatsBuilder();
                        // The count is the number of samples for this key, masked to a
                        // non-negative int.
                        statsBuilder.count = size & Integer.MAX_VALUE;
                        statsBuilder.key = (SampleKey) key;
                        statsBuilder.stats = summary;
                        SegmentationStats segmentationStats = new SegmentationStats(statsBuilder);

                        builder.segmentationStats = segmentationStats;
                        LogEvent logEvent = new LogEvent(builder, 0);
                        String source = logger.getSource();
                        // Each event is handed with the logger, event type and source to a v0_2
                        // built with 6 and run on the background executor, so this loop does not
                        // wait on it.
                        BackgroundExecutor.INSTANCE.execute(new v0_2(logger, logEvent, eventType, source, 6));
                    }

                    // The pending samples for this event type are dropped only after every key has
                    // been submitted.
                    logger.pendingSamples.remove(eventType);
                }

                return;
            }
            case 17: {
                // Logs the disconnect and nothing else.
                Log.d("RNInstallReferrerClient", "InstallReferrerService disconnected");
                return;
            }
            case 18: {
                ConnectivityMonitor monitor = (ConnectivityMonitor) this.payload;
                // While running, sends the connectivity-check broadcast and re-posts the check
                // runnable after 10000 ms, so checks repeat every ten seconds until running turns
                // false.
                if (monitor.running) {
                    Intent intent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
                    monitor.context.sendBroadcast(intent);
                    monitor.handler.postDelayed(monitor.checkRunnable, 10000L);
                    return;
                } else {
                    return;
                }
            }
            case 19: {
                HoverListView listView = (HoverListView) this.payload;
                // The pending hover runnable is cleared before the drawable state is refreshed.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 20: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.payload;
                // When D0 is set, shows the soft keyboard for this field and clears D0, so each
                // request shows it once.
                if (autoComplete.D0) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
                    autoComplete.D0 = false;
                    return;
                } else {
                    return;
                }
            }
            case 21: {
                ((Toolbar) this.payload).v();
                return;
            }
            // Moves the screen fragment's lifecycle registry straight to DESTROYED.
            case 22: {
                ((ScreenFragment) this.payload).lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                return;
            }
            case 23: {
                Callback callback = (Callback) this.payload;
                Context appContext = DownloadModule.appContext;

                // Free and total bytes of the internal files directory are reported as decimal
                // strings.
                StatFs internal = new StatFs(appContext.getFilesDir().getPath());
                WritableMap writableMap = Arguments.createMap();
                writableMap.putString("internal_free", String.valueOf(internal.getFreeBytes()));
                writableMap.putString("internal_total", String.valueOf(internal.getTotalBytes()));
                File file = appContext.getExternalFilesDir((String) null);
                // Without an external files directory both external values are "-1"; the callback
                // then gets a null first argument and the map second.
                if (file != null) {
                    StatFs external = new StatFs(file.getPath());
                    writableMap.putString("external_free", String.valueOf(external.getFreeBytes()));
                    writableMap.putString("external_total", String.valueOf(external.getTotalBytes()));
                } else {
                    writableMap.putString("external_free", "-1");
                    writableMap.putString("external_total", "-1");
                }

                callback.invoke((Object[]) null, writableMap);
                return;
            }
            case 24: {
                DownloadTask task = (DownloadTask) this.payload;
                // The message carries the download ID under downloadManagerId with what set to
                // 1314, and is delivered through the task's handler.
                Message message = task.handler.obtainMessage();
                Bundle bundle = new Bundle();
                bundle.putLong("downloadManagerId", task.downloadId);
                message.setData(bundle);
                message.what = 1314;
                task.handler.sendMessage(message);
                return;
            }
            case 25: {
                UploadScheduler scheduler = (UploadScheduler) this.payload;
                scheduler.service.uploadPending();
                return;
            }
            case 26: {
                BackgroundEvent event = (BackgroundEvent) this.payload;
                TrackerHolder holder = event.owner;
                long timestamp = event.timestamp;
                // Must run on the worker thread; the app is marked backgrounded in preferences and
                // in the tracker before any session is ended.
                long elapsed = event.elapsed;
                ((LifecycleTracker) holder.tracker).assertOnWorker();
                LifecycleTracker tracker = (LifecycleTracker) holder.tracker;
                SessionTimer sessionTimer = tracker.sessionTimer;
                tracker.getLogger().debug.log("Application going to the background");
                tracker.getPreferences().backgrounded.set(true);
                tracker.assertOnWorker();
                tracker.inBackground = true;
                Environment environment = (Environment) tracker.host;
                // Sessions are ended only when the config is not service side; the endSessionFirst
                // flag decides whether the session ends before or after the callback is canceled,
                // both at the elapsed time.
                if (!environment.config.isServiceSide()) {
                    if (environment.config.isEnabled(null, Flags.endSessionFirst)) {
                        sessionTimer.end(elapsed, false, false);
                        ((SessionCallback) sessionTimer.callback).cancel();
                    } else {
                        ((SessionCallback) sessionTimer.callback).cancel();
                        sessionTimer.end(elapsed, false, false);
                    }
                }

                tracker.getLogger().verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                return;
            }
            case 27: {
                UploadService service = (UploadService) this.payload;
                // Builds the upload components on the worker thread in a fixed order, monitor,
                // store, binding, settings, processor, batcher, profiles and scheduler,
                // initializing each before storing it on the service.
                service.getWorker().assertOnWorker();
                service.uploadMonitor = new UploadMonitor(service);
                EventStore eventStore = new EventStore(service);
                eventStore.initialize();
                service.store = eventStore;
                ServiceContext serviceContext = service.getServiceContext();
                ServiceBinding binding = service.binding;
                // The binding must be non-null before it is handed to the service context.
                Checks.requireNonNull(binding);
                serviceContext.binding = binding;
                UploadSettings settings = new UploadSettings(service);
                settings.initialize();
                service.settings = settings;
                EventProcessor processor = new EventProcessor(service);
                processor.initialize();
                service.processor = processor;
                BatchComponent batcher = new BatchComponent(service, 1);
                batcher.initialize();
                service.batcher = batcher;
                ProfileComponent profiles = new ProfileComponent(service);
                profiles.initialize();
                service.profiles = profiles;
                service.scheduler = new UploadScheduler(service);
                // A mismatch between initialized and expected component counts is only logged;
                // initialized is still set to true.
                if (service.initializedCount != service.expectedCount) {
                    service.getLogger().error.logValues("Not all upload components initialized", Integer.valueOf(service.initializedCount), Integer.valueOf(service.expectedCount));
                }

                service.initialized = true;
                service.getWorker().assertOnWorker();
                EventStore store = service.store;
                UploadService.ensureInitialized(store);
                // The store is cleaned up and re-read before the trigger purge.
                store.cleanUp();
                store = service.store;
                UploadService.ensureInitialized(store);
                store.assertOnWorker();
                store.assertInitialized();
                if (store.isAvailable()) {
                    Flag maxAge = Flags.triggerUriMaxAge;
                    long n = ((Long) maxAge.get((Object) null)).longValue();
                    // A max age of 0 disables the purge of stored trigger URIs.
                    if (n != 0L) {
                        SQLiteDatabase database = store.getDatabase();
                        long now = System.currentTimeMillis();

                        String[] args = new String[]{String.valueOf(now), String.valueOf(maxAge.get((Object) null))};
                        // Rows whose timestamp lies more than the max age from now in either
                        // direction are deleted; e.g. now 10000 and max age 3000 delete timestamps
                        // below 7000 or above 13000.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", args);
                        if (deleted > 0) {
                            store.getLogger().info.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // A start time of 0 means none is stored, so the first run stamps it with the
                // current time.
                if (service.settings.startTime.get() == 0L) {
                    LongPreference startTime = service.settings.startTime;
                    startTime.set(System.currentTimeMillis());
                }

                // Pending uploads start only after every component above exists.
                service.uploadPending();
                return;
            }
            case 28: {
                Environment environment = (Environment) this.payload;
                EligibilityChecker eligibilityChecker = environment.eligibilityChecker;
                Environment.ensureStarted(eligibilityChecker);
                eligibilityChecker.assertOnWorker();

                // Only an eligibility result of 1 registers triggers, on a new thread running a
                // kind-3 BackgroundTask aimed at the registrar; any other result logs a warning.
                if (eligibilityChecker.checkEligibility() == 1L) {
                    TriggerRegistrar registrar = environment.triggerRegistrar;
                    Environment.ensureCreated(registrar);
                    BackgroundTask task = new BackgroundTask(3);
                    task.target = registrar;
                    (new Thread(task)).start();
                    return;
                }

                Logger logger = environment.logger;
                Environment.ensureReady(logger);
                logger.warning.log("registerTrigger called but app not eligible");
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here: under the wake lock's own lock, a
                // still-held lock is force-released on timeout with an error log.
                ManagedWakeLock wakeLock = (ManagedWakeLock) this.payload;
                Object lock = wakeLock.lock;
                synchronized (lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        // If forceRelease left it held, the count is set to 1 so one releaseOnce
                        // drops the last hold.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseOnce();
                        }
                    }
                }
                return;
            }
        }
    }
}
