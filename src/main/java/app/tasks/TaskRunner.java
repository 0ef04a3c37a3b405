/*
 * Runs one of many unrelated jobs, chosen by an integer type code, on two untyped slots: target
 * and argument. The constructors store the code and fill the slots, and run() switches on the code
 * and casts each slot to the type its branch needs. A wrong slot type therefore only shows up as a
 * ClassCastException when the runner executes. Jobs include delivering future results, settling
 * drags, list change animations, a socket accept loop, work scheduling, cache trimming, latency
 * aggregation and measurement service calls. Every Throwable from a branch, checked or not, leaves
 * run() unchanged through sneakyThrow.
 */
package app.tasks;

import android.app.Activity;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.F_2;

import app.appset.LoadRequest;
import app.holder.CallbackEntry;
import app.holder.CallbackException;
import app.holder.CallbackList;
import app.holder.LoadJob;
import app.network.util.SocketDataListener;
import app.network.util.TcpServer;

import barcodeoptions.BarcodeOptions;

import barcodestats.AggregateBuilder;
import barcodestats.BarcodeAggregate;
import barcodestats.BarcodeEvent;
import barcodestats.BarcodeEventKey;
import barcodestats.BarcodeLatency;
import barcodestats.BarcodeLogger;
import barcodestats.BarcodeModelType;
import barcodestats.LatencyStatsBuilder;
import barcodestats.SpecKeys;

import checks.Preconditions;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.bugsnag.android.v0_2;
import com.bumptech.glide.Glide;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;

import completion.Completer;

import connection.ConnectionTask;
import connection.ServiceConnectionManager;

import constrainttracking.ConstraintListeners;

import consumers.ValueConsumer;

import coroutine.ContextJob;
import coroutine.DispatchTarget;
import coroutine.Dispatcher;
import coroutine.JobKey;
import coroutine.LaunchedJob;
import coroutine.SuspendedContinuation;

import dragging.DragHelper;

import events.LogEvent;
import events.ResultListener;
import events.ResultSource;

import exec.BackgroundExecutor;

import faceoptions.FaceOptions;

import facestats.FaceAggregate;
import facestats.FaceEvent;
import facestats.FaceEventKey;
import facestats.FaceLatency;
import facestats.FaceLogger;
import facestats.FaceModelType;

import facetasks.FaceTaskContext;

import ffmpegsession.ExecutionSession;

import futurebridge.FutureContinuation;

import helpers.CallbackExecutors;
import helpers.Utils;

import itemanimation.ChangeAnimationListener;
import itemanimation.ChangeInfo;
import itemanimation.ItemAnimator;
import itemanimation.ItemHolder;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import logging.TelemetryEventBuilder;

import measurement.AnalyticsController;
import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.EventParcel;
import measurement.EventStore;
import measurement.InstallReferrerConnection;
import measurement.InstallReferrerReader;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementUtils;
import measurement.RemoteService;
import measurement.ServiceClient;
import measurement.ServiceConnectionHolder;
import measurement.TriggerUri;
import measurement.UserProperty;
import measurement.WorkerScheduler;

import measurementtasks.MeasurementTask;

import pools.ArrayPool;

import remote.RemoteServiceProxy;

import results.ResultData;

import support.Failures;
import support.MutableRecord;

import work.WorkProcessor;
import work.WorkRunner;

import workconstraints.ConstraintScheduler;

import worklog.WorkLogger;
import worklog.WorkResult;

import workmodel.WorkExecutors;
import workmodel.WorkSpec;

import workschedule.DelayedScheduler;

import collect.WrappedList;

/**
 * Runs one of several tasks, selected by {@link #type}, on the objects held in {@link #target} and {@link #argument}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run() and toString(). It is final, so one runner performs one job.
     * Codes 0 to 28 have their own branches, and any other code falls to the default branch, which
     * casts target to ServiceConnectionHolder.
     */
    public final int type;
    /**
     * Cast by each branch to whatever that branch needs; it is mutable, so it can be filled after
     * construction.
     */
    public Object target;
    /**
     * The second operand; in some branches it is the receiver and target is the value (case 2
     * passes target into the consumer held here).
     */
    public Object argument;

    /**
     * Selects case 26 but leaves both slots null, so target must be set to the TriggerUri list and
     * argument to the AnalyticsController before run(), or the controller call fails with a
     * NullPointerException.
     */
    public TaskRunner() {
        type = 26;
    }

    /**
     * Slot order here is type, target, argument, unlike the constructor below, which takes the
     * argument first.
     */
    public TaskRunner(int type, Object target, Object argument, boolean unused) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the logger in argument and the task in target, the order in which case 20 casts them
     * back.
     */
    public TaskRunner(BarcodeLogger logger, com.facebook.react.views.text.e_2 task) {
        type = 20;
        BarcodeEvent unknownEvent = BarcodeEvent.UNKNOWN_EVENT;
        this.argument = logger;
        target = task;
    }

    /**
     * The argument comes first and the target last; swapping them would cast the wrong object in
     * run().
     */
    public TaskRunner(Object argument, int type, Object target) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Case 23 reads the reader and package name from the connection in target and uses the service
     * in argument for the remote call.
     */
    public TaskRunner(InstallReferrerConnection connection, H_2 service, InstallReferrerConnection otherConnection) {
        type = 23;
        this.argument = service;
        target = connection;
    }

    /**
     * Case 1 reads the DragHelper from the behaviour in target and reposts this runner on the view
     * in argument.
     */
    public TaskRunner(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        type = 1;
        target = behavior;
        this.argument = view;
    }

    /**
     * Case 16: reports a load failure to the request only while the request is still registered on
     * the job, then releases the job. If onLoadFailed throws, the error is wrapped in a
     * CallbackException, which exits before release() is reached.
     */
    private final void notifyLoadFailed() {
        LoadRequest request = (LoadRequest) this.argument;
        // The verifier runs before any lock is taken.
        request.verifier.check();
        // The request lock is taken first, then the job's monitor; using the same order wherever
        // both are held avoids a lock-order deadlock.
        synchronized (request.lock) {
            synchronized ((LoadJob) target) {
                // The callback list is read while the job's monitor is held, so the membership
                // test sees a consistent list.
                CallbackList callbacks = ((LoadJob) target).callbacks;
                LoadRequest currentRequest = (LoadRequest) this.argument;
                // A freshly built entry pairing the request with the default executor is compared,
                // so the match depends on how CallbackEntry defines equality.
                if (callbacks.items.contains(new CallbackEntry(currentRequest, CallbackExecutors.DEFAULT))) {
                    LoadJob job = (LoadJob) target;
                    LoadRequest failedRequest = (LoadRequest) this.argument;
                    try {
                        // The job's stored exception is passed along with the constant 5.
                        failedRequest.onLoadFailed(job.exception, 5);
                    } catch (Throwable t) {
                        // Any Throwable, including an Error, is wrapped so that it leaves as a
                        // CallbackException.
                        throw new CallbackException(t);
                    }
                }
                ((LoadJob) target).release();
            }
        }
    }

    /**
     * Case 17: starts constraint tracking for one work item. It finds the work's runner by id, and
     * only when that runner exists and its spec has constraints does it register the spec and a
     * listener job, both under the spec's key. Otherwise nothing is recorded.
     */
    private final void trackConstrainedWork() {
        WorkProcessor processor = ((ConstraintScheduler) target).workManager.processor;
        String workId = (String) this.argument;
        Object processorLock;
        // The processor lock guards only the lookup and is released before the scheduler lock is
        // taken, so the two locks are never held together here.
        processorLock = processor.lock;
        WorkSpec spec;
        synchronized (processorLock) {
            // A missing runner leaves spec null, which skips tracking below.
            WorkRunner runner = processor.findRunner(workId);
            if (runner != null) {
                spec = runner.spec;
            } else {
                spec = null;
            }
        }
        if (spec != null && spec.hasConstraints()) {
            // The spec map and the job map are updated under one lock, so other holders of that
            // lock never see one entry without the other.
            synchronized (((ConstraintScheduler) target).lock) {
                ((ConstraintScheduler) target).trackedSpecs.put(SpecKeys.keyOf(spec), spec);
                ConstraintScheduler scheduler = (ConstraintScheduler) target;
                // The listener gets the scheduler's tracker, the spec, the dispatcher from the
                // task executor and the scheduler itself; the returned job is kept so it can be
                // found later by the same key.
                LaunchedJob job = ConstraintListeners.listen(scheduler.tracker, spec,
                        (Dispatcher) ((WorkExecutors) scheduler.taskExecutor).dispatcher, scheduler);
                ((ConstraintScheduler) target).jobs.put(SpecKeys.keyOf(spec), job);
            }
            return;
        }
    }

    /**
     * Dispatches on type. Each branch casts the two slots and returns; a failure anywhere is
     * caught below and rethrown unchanged.
     */
    @Override
    public final void run() {
        // Catching Throwable lets branches that throw checked exceptions, such as case 22
        // rethrowing an ExecutionException, escape Runnable.run() without wrapping.
        try {
            int type = this.type;
            // Read only by case 22: a continuation whose context holds no job counts as active.
            boolean activeWithoutJob = true;
            switch (type) {
                // Case 0 delivers a finished future's value to a callback. onSuccess runs outside
                // the try, so an exception from it reaches the outer catch, not onFailure.
                case 0:
                    {
                        ResultCallback callback = (ResultCallback) target;
                        Object value;
                        try {
                            // FutureValues.getDone is expected to read an already completed
                            // future.
                            value = FutureValues.getDone((Future) this.argument);
                        } catch (ExecutionException e) {
                            // An ExecutionException is unwrapped so the callback sees the original
                            // failure; the wrapper itself is passed only when it carries no cause.
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                callback.onFailure(e);
                                return;
                            }
                            callback.onFailure(cause);
                            return;
                        } catch (RuntimeException | Error e) {
                            callback.onFailure(e);
                            return;
                        }
                        callback.onSuccess(value);
                        return;
                    }
                // Case 1 keeps the drag settling, one step per animation frame.
                case 1:
                    {
                        DragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                        // While continueSettling() reports more work, this same runner is posted
                        // for the next frame, so the loop ends once settling finishes or no
                        // DragHelper is present.
                        if (dragHelper != null && dragHelper.continueSettling()) {
                            View view = (View) this.argument;
                            WeakHashMap animatorMap = F_2.a;
                            // Posting `this` reuses the same type, behaviour and view on every
                            // frame.
                            view.postOnAnimation(this);
                        }
                        return;
                    }
                // The roles are reversed here: the consumer lives in argument and the value handed
                // to it in target.
                case 2:
                    ((ValueConsumer) this.argument).accept(target);
                    return;
                // Case 3 starts the animations for one batch of pending change records and then
                // discards the batch.
                case 3:
                    {
                        int i = 0;
                        ItemAnimator itemAnimator = (ItemAnimator) target;
                        ArrayList changes = (ArrayList) this.argument;
                        int size = changes.size();
                        // The size is read once before the loop, so the list must not grow while
                        // it runs.
                        while (i < size) {
                            Object item = changes.get(i);
                            i++;
                            ChangeInfo change = (ChangeInfo) item;
                            // Both holders are added to the running list before start(), so the
                            // listeners built below can find them when the animations end.
                            ArrayList runningChanges = itemAnimator.runningChanges;
                            long duration = itemAnimator.changeDuration;
                            ItemHolder oldHolder = change.oldHolder;
                            View view;
                            if (oldHolder == null) {
                                view = null;
                            } else {
                                view = oldHolder.itemView;
                            }
                            ItemHolder newHolder = change.newHolder;
                            View newView;
                            if (newHolder != null) {
                                newView = newHolder.itemView;
                            } else {
                                newView = null;
                            }
                            // The old view moves by the full position change and fades out. For
                            // example, fromX 10 and toX 50 give translationX 40.
                            if (view != null) {
                                ViewPropertyAnimator animator = view.animate().setDuration(duration);
                                runningChanges.add(change.oldHolder);
                                animator.translationX(change.toX - change.fromX);
                                animator.translationY(change.toY - change.fromY);
                                // The final 0 marks the old view's listener, and 1 below marks the
                                // new view's.
                                animator.alpha(0.0F).setListener(new ChangeAnimationListener(itemAnimator, change, animator, view, 0)).start();
                            }
                            // The new view animates from its current offset back to zero
                            // translation and full opacity.
                            if (newView != null) {
                                ViewPropertyAnimator animator = newView.animate();
                                runningChanges.add(change.newHolder);
                                animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                                        .setListener(new ChangeAnimationListener(itemAnimator, change, animator, newView, 1)).start();
                            }
                        }
                        // The batch is emptied first, then taken off the pending lists so it is
                        // not animated a second time.
                        changes.clear();
                        itemAnimator.pendingChangeLists.remove(changes);
                        return;
                    }
                // Case 4 copies a source future's outcome into the chained future's completer. The
                // source reference is cleared in the finally block whatever the outcome.
                case 4:
                    try {
                        CompletableBase future = (ChainedFuture) target;
                        // Waits for the source; cancellation and execution failures are routed by
                        // the catches below, and any other exception propagates after the finally
                        // block.
                        Object value = FutureValues.awaitResult((ObservableFuture) this.argument);
                        Completer completer = future.completer;
                        // Without a completer, the value is dropped.
                        if (completer != null) {
                            completer.set(value);
                        }
                    } catch (CancellationException e) {
                        ((ChainedFuture) target).cancel(false);
                    } catch (ExecutionException e) {
                        // Only the cause is forwarded, not the ExecutionException wrapper.
                        CompletableBase future = (ChainedFuture) target;
                        Throwable cause = e.getCause();
                        Completer completer = future.completer;
                        if (completer != null) {
                            completer.setException(cause);
                        }
                    } finally {
                        ((ChainedFuture) target).source = null;
                    }
                    return;
                // Case 5 installs a bound service on the connection manager. Every step runs under
                // the manager's monitor, so service and state change together.
                case 5:
                    {
                        ServiceConnectionManager manager = (ServiceConnectionManager) this.argument;
                        IBinder binder = (IBinder) target;
                        synchronized (manager) {
                            // A null binder fails the connection without touching state.
                            if (binder == null) {
                                manager.fail("Null service connection");
                            } else {
                                try {
                                    // Wrapping the binder can throw a RemoteException, which fails
                                    // the connection and leaves state unchanged.
                                    manager.service = new RemoteServiceProxy(binder);
                                } catch (RemoteException e) {
                                    manager.fail(e.getMessage());
                                    return;
                                }
                                // State becomes 2 only after the proxy is stored; queued work then
                                // continues on the client's executor through a ConnectionTask.
                                manager.state = 2;
                                ((ScheduledExecutorService) manager.client.executor).execute(new ConnectionTask(manager, 0));
                            }
                        }
                        return;
                    }
                case 6:
                    // The promise is resolved only after this call returns; if it throws, the
                    // promise stays unresolved and the error leaves run().
                    FFmpegKitConfig.e((ExecutionSession) this.argument);
                    ((Promise) target).resolve(null);
                    return;
                case 7:
                    // The argument must be a boxed Integer, or the cast fails before the module is
                    // touched.
                    TcpSocketModule.f((TcpSocketModule) target, (Integer) this.argument).b();
                    return;
                // Case 8 is a blocking accept loop that occupies the calling thread until the
                // server socket closes.
                case 8:
                    {
                        TcpServer server = (TcpServer) target;
                        ServerSocket serverSocket = server.serverSocket;
                        try {
                            while (!serverSocket.isClosed()) {
                                // Each accepted socket is handed to onConnection on this thread,
                                // so the next accept() waits until that call returns.
                                TcpServer.onConnection(server, serverSocket.accept());
                            }
                        } catch (IOException e) {
                            // An error after closing is the expected end of the accept loop.
                            if (!serverSocket.isClosed()) {
                                ((SocketDataListener) this.argument).onError(server.id, e);
                            }
                        }
                        return;
                    }
                // Resumes the continuation in target on the dispatch target in argument.
                case 9:
                    ((SuspendedContinuation) target).resumeOn((DispatchTarget) this.argument);
                    return;
                // Case 10 bridges a future's outcome into a suspended continuation.
                case 10:
                    {
                        SuspendedContinuation continuation = (SuspendedContinuation) this.argument;
                        try {
                            // get() blocks until the future completes, and its value resumes the
                            // continuation.
                            continuation.resumeWith(((ObservableFuture) target).get());
                        } catch (Throwable e) {
                            // A thrown exception's cause is preferred, so an ExecutionException
                            // wrapping an IOException resumes with a failure built from that
                            // IOException.
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                cause = e;
                            }
                            // The test uses the thrown exception itself, not its cause: a
                            // cancelled future cancels the continuation instead of resuming it
                            // with a failure.
                            if (e instanceof CancellationException) {
                                continuation.cancel(cause);
                            } else {
                                continuation.resumeWith(Failures.create(cause));
                            }
                        }
                        return;
                    }
                // Case 11 collects a work runner's result, logs the outcome and then finishes the
                // runner.
                case 11:
                    {
                        String workDescription = (String) this.argument;
                        WorkRunner runner = (WorkRunner) target;
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            // Blocks until the worker's result future completes.
                            WorkResult result = (WorkResult) runner.resultFuture.get();
                            // A null result is only logged; runner.result keeps whatever it held
                            // before.
                            if (result == null) {
                                WorkLogger.get().warn(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                            } else {
                                WorkLogger.get().debug(WorkRunner.TAG, runner.spec.workerClassName + " returned a " + result + ".");
                                runner.result = result;
                            }
                        } catch (CancellationException e) {
                            WorkLogger logger = WorkLogger.get();
                            String tag = WorkRunner.TAG;
                            String message = workDescription + " was cancelled";
                            // Android's Log.INFO is 4, so the cancellation is logged only when the
                            // logger allows info level or lower.
                            if (logger.minimumLevel <= 4) {
                                Log.i(tag, message, e);
                            }
                        } catch (InterruptedException | ExecutionException e) {
                            // Interruption and worker failures are logged together as errors.
                            WorkLogger.get().error(WorkRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                        } finally {
                            // finish() runs on every path, including after cancellation or
                            // failure.
                            runner.finish();
                        }
                        return;
                    }
                // Case 12 logs the work id and passes the spec to the wrapped scheduler.
                case 12:
                    {
                        WorkLogger logger = WorkLogger.get();
                        String tag = DelayedScheduler.TAG;
                        WorkSpec spec = (WorkSpec) this.argument;
                        logger.debug(tag, "Scheduling work " + spec.id);
                        ((DelayedScheduler) target).scheduler.schedule(spec);
                        return;
                    }
                case 13:
                    {
                        // The listener is read once into a local, so the null test and the call
                        // see the same object; with no listener, the error string is dropped.
                        ResultListener listener = ((ResultSource) target).listener;
                        if (listener != null) {
                            listener.onError((String) this.argument);
                        }
                        return;
                    }
                // Case 14 forwards a result the same way case 13 forwards an error, dropping it
                // when no listener is set.
                case 14:
                    {
                        ResultListener listener = ((ResultSource) target).listener;
                        if (listener != null) {
                            listener.onResult((ResultData) this.argument);
                        }
                        return;
                    }
                // Case 15 clears Glide's in-memory state and resolves the promise with null.
                case 15:
                    {
                        Glide glide = Glide.get(((Activity) this.argument).getApplicationContext());
                        char[] charTable = Utils.CHAR_TABLE;
                        // Off the main thread this throws before anything is cleared, and the
                        // promise is never resolved.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            throw new IllegalArgumentException("You must call this method on the main thread");
                        }
                        // The first two calls take a size of zero or clear memory outright.
                        glide.C.trimToSize(0L);
                        glide.r.clearMemory();
                        ArrayPool pool;
                        ArrayPool arrayPool = pool = glide.Z;
                        // The pool is evicted to size zero while holding its own monitor.
                        synchronized (pool) {
                            arrayPool.evictToSize(0);
                        }
                        ((Promise) target).resolve(null);
                        return;
                    }
                // Case 16; see notifyLoadFailed for the lock order and membership check.
                case 16:
                    notifyLoadFailed();
                    return;
                // Case 17; see trackConstrainedWork.
                case 17:
                    trackConstrainedWork();
                    return;
                // Case 18 forwards each scan result, in list order, to a call that also receives a
                // value read from target.
                case 18:
                    {
                        List scanResults = (List) this.argument;
                        if (!scanResults.isEmpty()) {
                            // Elements are cast to ScanResult only as they are read, so a wrong
                            // element fails midway through the list.
                            for (ScanResult result : (List<ScanResult>) scanResults) {
                                it.innove.l.f(((it.innove.k) target).a, result);
                            }
                        }
                        return;
                    }
                // Case 19 maps the argument and publishes the result only when it differs from the
                // last published value.
                case 19:
                    // The mapping function and the output update both run under the lock, so a
                    // slow function or listener delays other updates.
                    synchronized (((DistinctMapper) target).lock) {
                        Object mapped = ((DistinctMapper) target).function.apply(this.argument);
                        DistinctMapper mapper = (DistinctMapper) target;
                        Object previous = mapper.lastValue;
                        // Only forward values that differ from the last one.
                        if (previous == null && mapped != null) {
                            // A first non-null value is published; a null value when nothing has
                            // been published yet is ignored.
                            mapper.lastValue = mapped;
                            mapper.output.update(mapped);
                        } else if (previous != null && !previous.equals(mapped)) {
                            // A change to null is published too, so the sequence A, A, null, null,
                            // B emits A, null and B.
                            DistinctMapper currentMapper = (DistinctMapper) target;
                            currentMapper.lastValue = mapped;
                            currentMapper.output.update(mapped);
                        }
                    }
                    return;
                // Case 20 turns the pending barcode detection latencies into one aggregate log
                // event per key and then drops them.
                case 20:
                    {
                        BarcodeLogger logger = (BarcodeLogger) this.argument;
                        BarcodeEvent event = BarcodeEvent.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                        com.facebook.react.views.text.e_2 task = (com.facebook.react.views.text.e_2) target;
                        // Does nothing when no latencies are pending for the aggregated barcode
                        // event.
                        HashMap pending = logger.pendingAggregates;
                        barcodestats.ListMultimap latencies = (barcodestats.ListMultimap) pending.get(event);
                        if (latencies != null) {
                            for (Object key : (barcodestats.KeyView) latencies.keySet()) {
                                Collection collection;
                                List list;
                                // The key's values, or a new empty list if the key has none, are
                                // copied into a fresh ArrayList, so sorting below never reorders
                                // the multimap's own storage.
                                ArrayList values = new ArrayList<>((list = (List) (collection = (collection = (Collection) latencies.map.get(key))
                                        == null ? new ArrayList(3) : collection)) instanceof RandomAccess
                                        ? new barcodestats.RandomAccessList(latencies, key, list, null) : new WrappedList(latencies, key, list, null));
                                // The percentile calls below read this sorted copy.
                                Collections.sort(values);
                                LatencyStatsBuilder stats = new LatencyStatsBuilder();
                                int size = values.size();
                                int i = 0;
                                long total = 0L;
                                // Every value must be a Long; unboxing a null throws a
                                // NullPointerException.
                                while (i < size) {
                                    Object value = values.get(i);
                                    i++;
                                    total = (Long) value + total;
                                }
                                // Division binds tighter than &, so the mean is integer division
                                // truncated toward zero and then masked. For example, 3, 5 and 10
                                // sum to 18 and give a mean of 6. A key with no values makes this
                                // divide by zero and throw an ArithmeticException.
                                stats.mean = total / values.size() & 0x7fffffffffffffffL;
                                // The mask clears only the sign bit, so non-negative percentiles
                                // pass through unchanged.
                                stats.max = BarcodeLogger.percentile(values, 100.0) & 0x7fffffffffffffffL;
                                stats.p75 = BarcodeLogger.percentile(values, 75.0) & 0x7fffffffffffffffL;
                                stats.p50 = BarcodeLogger.percentile(values, 50.0) & 0x7fffffffffffffffL;
                                stats.p25 = BarcodeLogger.percentile(values, 25.0) & 0x7fffffffffffffffL;
                                stats.min = BarcodeLogger.percentile(values, 0.0) & 0x7fffffffffffffffL;
                                BarcodeLatency latency = new BarcodeLatency(stats);
                                int count = values.size();
                                BarcodeOptions options = (BarcodeOptions) task.r;
                                BarcodeEventKey eventKey = (BarcodeEventKey) key;
                                TelemetryEventBuilder builder = new TelemetryEventBuilder();
                                // The model type depends only on the options' isThick flag.
                                builder.modelType = options.isThick ? BarcodeModelType.TYPE_THICK : BarcodeModelType.TYPE_THIN;
                                AggregateBuilder aggregate = new AggregateBuilder();
                                // The mask clears the int's sign bit; a list size is never
                                // negative, so the count passes through unchanged.
                                aggregate.count = count & 0x7fffffff;
                                aggregate.key = eventKey;
                                aggregate.latency = latency;
                                builder.details = new BarcodeAggregate(aggregate);
                                LogEvent logEvent = new LogEvent(builder, 0);
                                String sessionTag = logger.getSessionTag();
                                // The logger, the event, the session tag and the constant 4 are
                                // handed to the shared background executor, so logging runs off
                                // this thread.
                                BackgroundExecutor.INSTANCE.execute(new v0_2(logger, logEvent, event, sessionTag, 4));
                            }
                            // Removing the event after the loop means the next run starts from an
                            // empty set of latencies for it.
                            pending.remove(event);
                        }
                        return;
                    }
                // Case 21 follows case 20 step for step for face detection. It differs in building
                // and caching the key view, in how the aggregate record and log event are
                // constructed, and in passing 5 instead of 4.
                case 21:
                    {
                        FaceLogger logger = (FaceLogger) this.argument;
                        FaceEvent event = FaceEvent.AGGREGATED_ON_DEVICE_FACE_DETECTION;
                        FaceTaskContext context = (FaceTaskContext) target;
                        HashMap pending = logger.pendingAggregates;
                        facestats.ListMultimap latencies = (facestats.ListMultimap) pending.get(event);
                        if (latencies != null) {
                            facestats.KeyView keys = latencies.keySetView;
                            // The key view is created on first use and stored on the multimap, so
                            // later runs reuse it.
                            if (keys == null) {
                                keys = new facestats.KeyView(latencies, latencies.map);
                                latencies.keySetView = keys;
                            }
                            for (Object key : keys) {
                                Collection collection;
                                List list;
                                // As in case 20, the values are copied before sorting, and a key
                                // with no values makes the mean divide by zero.
                                ArrayList values = new ArrayList<>((list = (List) (collection = (collection = (Collection) latencies.map.get(key))
                                        == null ? new ArrayList(3) : collection)) instanceof RandomAccess
                                        ? new facestats.RandomAccessList(latencies, key, list, null) : new WrappedList(latencies, key, list, null));
                                Collections.sort(values);
                                LatencyStatsBuilder stats = new LatencyStatsBuilder();
                                int size = values.size();
                                int i = 0;
                                long total = 0L;
                                while (i < size) {
                                    Object value = values.get(i);
                                    i++;
                                    total = (Long) value + total;
                                }
                                stats.mean = total / values.size() & 0x7fffffffffffffffL;
                                stats.max = FaceLogger.percentile(values, 100.0) & 0x7fffffffffffffffL;
                                stats.p75 = FaceLogger.percentile(values, 75.0) & 0x7fffffffffffffffL;
                                stats.p50 = FaceLogger.percentile(values, 50.0) & 0x7fffffffffffffffL;
                                stats.p25 = FaceLogger.percentile(values, 25.0) & 0x7fffffffffffffffL;
                                stats.min = FaceLogger.percentile(values, 0.0) & 0x7fffffffffffffffL;
                                FaceLatency latency = new FaceLatency(stats);
                                int count = values.size();
                                FaceOptions options = (FaceOptions) context.options;
                                FaceEventKey eventKey = (FaceEventKey) key;
                                TelemetryEventBuilder builder = new TelemetryEventBuilder();
                                builder.modelType = options.isThick ? FaceModelType.TYPE_THICK : FaceModelType.TYPE_THIN;
                                // The record's count, key and stats fields take the values
                                // computed above.
                                MutableRecord record = new MutableRecord(3, false);
                                record.count = count & 0x7fffffff;
                                record.key = eventKey;
                                record.stats = latency;
                                builder.details = new FaceAggregate(record);
                                LogEvent logEvent = new LogEvent(builder, 0, (byte) 0);
                                String sessionTag = logger.getSessionTag();
                                // The logger, event, session tag and the constant 5 go to the
                                // shared background executor.
                                BackgroundExecutor.INSTANCE.execute(new v0_2(logger, logEvent, event, sessionTag, 5));
                            }
                            // The face event's latencies are discarded only after every key has
                            // been logged.
                            pending.remove(event);
                        }
                        return;
                    }
                // Case 22 resumes a continuation with a future's outcome, but only while neither
                // side has been cancelled.
                case 22:
                    {
                        FutureContinuation continuation = (FutureContinuation) target;
                        Future future = (ObservableFuture) this.argument;
                        // A cancelled future skips straight to the CancellationException at the
                        // end of this case.
                        if (!future.isCancelled()) {
                            // The continuation's job is looked up in its coroutine context by
                            // JobKey.
                            ContextJob job = (ContextJob) continuation.delegate.getContext().get(JobKey.KEY);
                            // A missing job counts as active through activeWithoutJob; an inactive
                            // job leads to the CancellationException.
                            if (job != null ? job.isActive() : activeWithoutJob) {
                                try {
                                    // get() is reached only when the future is not cancelled, and
                                    // a failed future reports through the catch below.
                                    continuation.resumeWith(future.get());
                                } catch (ExecutionException e) {
                                    Throwable cause = e.getCause();
                                    if (cause == null) {
                                        // An ExecutionException without a cause is rethrown as is,
                                        // leaving run() through sneakyThrow.
                                        throw e;
                                    }
                                    continuation.resumeWith(Failures.create(cause));
                                }
                                return;
                            }
                        }
                        // Reached when the future was cancelled or the continuation's job is no
                        // longer active.
                        throw new CancellationException("ListenableFuture<V> has been canceled!");
                    }
                // Case 23 queries an install referrer service for the connection's package and
                // logs a null response or a failure to the measurement error log.
                case 23:
                    {
                        InstallReferrerConnection connection = (InstallReferrerConnection) target;
                        InstallReferrerReader reader = connection.reader;
                        String packageName = connection.packageName;
                        H_2 service = (H_2) this.argument;
                        MeasurementRuntime runtime = reader.runtime;
                        WorkerScheduler scheduler = runtime.scheduler;
                        MeasurementLog measurementLog = runtime.log;
                        // The runtime must be initialized before the worker-thread check can run.
                        MeasurementRuntime.ensureInitialized(scheduler);
                        scheduler.checkOnWorkerThread();
                        // The request carries the package name under the key "package_name".
                        Bundle request = new Bundle();
                        request.putString("package_name", packageName);
                        try {
                            com.google.android.gms.internal.auth.a_2 proxy = (J_2) service;
                            Parcel data = proxy.Q();
                            E_2.c(data, request);
                            // The reply parcel is read as a Bundle and then recycled.
                            Parcel reply = proxy.P(data, 1);
                            Bundle response = (Bundle) E_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                            // A null Bundle is logged as an error, not raised as an exception.
                            if (response == null) {
                                MeasurementRuntime.ensureInitialized(measurementLog);
                                measurementLog.error.log("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            // The exception's message is logged together with a fixed description.
                            MeasurementRuntime.ensureInitialized(measurementLog);
                            measurementLog.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                        }
                        WorkerScheduler workerScheduler = runtime.scheduler;
                        MeasurementRuntime.ensureInitialized(workerScheduler);
                        workerScheduler.checkOnWorkerThread();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                // Case 24 writes or clears a conditional user property in the event store.
                case 24:
                    {
                        EventStore store = ((MeasurementServiceImpl) target).store;
                        // The store must be ready before any lookup.
                        store.ensureReady();
                        ConditionalProperty property = (ConditionalProperty) this.argument;
                        // A property without a value is cleared, otherwise it is stored.
                        if (property.userProperty.getValue() == null) {
                            String appId = property.appId;
                            // An empty app id fails the precondition, and the exception leaves
                            // run().
                            Preconditions.checkNotEmpty(appId);
                            AppMetadata metadata = store.appMetadataFor(appId);
                            // Without app metadata for the id, neither clearing nor storing
                            // happens.
                            if (metadata != null) {
                                store.clearConditionalProperty(property, metadata);
                            }
                        } else {
                            String appId = property.appId;
                            Preconditions.checkNotEmpty(appId);
                            AppMetadata metadata = store.appMetadataFor(appId);
                            if (metadata != null) {
                                store.setConditionalProperty(property, metadata);
                            }
                        }
                        return;
                    }
                // Case 25 asks the measurement service client for data on behalf of the listener
                // once the service is connected.
                case 25:
                    {
                        ServiceClient client = ((AppMeasurementDynamiteService) target).c.serviceClient();
                        S_2 listener = (S_2) this.argument;
                        // The client must be on its worker thread and initialized before metadata
                        // is built.
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppMetadata metadata = client.buildAppMetadata(false);
                        // The task is handed to runWhenConnected, so it runs when the remote
                        // service is available; 24 selects the task's own variant.
                        client.runWhenConnected(new MeasurementTask(client, metadata, listener, 24));
                        return;
                    }
                // Case 26 filters incoming trigger URIs by source timestamp and then processes the
                // pending triggers.
                case 26:
                    {
                        AnalyticsController controller = (AnalyticsController) this.argument;
                        List triggers = (List) target;
                        // Timestamps must be read on the controller's worker thread.
                        controller.checkOnWorkerThread();
                        SparseArray lastTimestamps = controller.settings().lastTriggerTimestamps();
                        // A source with no stored timestamp is never skipped. With a stored 100
                        // for a source, timestamp 100 is skipped and 101 is queued.
                        for (TriggerUri trigger : (List<TriggerUri>) triggers) {
                            // Skip triggers that are not newer than the last one seen for their source.
                            if (lastTimestamps.contains(trigger.source) && (Long) lastTimestamps.get(trigger.source) >= trigger.timestamp) {
                                continue;
                            }
                            // Accepted triggers are added to the controller's pending collection.
                            controller.pendingTriggers().add(trigger);
                        }
                        // Processing runs even when every trigger was skipped.
                        controller.processPendingTriggers();
                        return;
                    }
                // Case 27 rebuilds a conditional property from a Bundle and sends it to the
                // service client for clearing.
                case 27:
                    {
                        AnalyticsController controller = (AnalyticsController) target;
                        Bundle values = (Bundle) this.argument;
                        controller.checkOnWorkerThread();
                        controller.checkInitialized();
                        // Bundle getters return null, 0 or false for missing keys, so only the
                        // name is strictly required.
                        String name = values.getString("name");
                        // A missing name fails here, before the enabled check.
                        Preconditions.checkNotNull(name);
                        MeasurementRuntime runtime = (MeasurementRuntime) controller.runtime;
                        // When measurement is disabled, only a debug line is logged and nothing is
                        // sent.
                        if (!runtime.isEnabled()) {
                            controller.log().debug.log("Conditional property not cleared since app measurement is disabled");
                        } else {
                            // The user property carries the name with an empty value.
                            UserProperty userProperty = new UserProperty(0L, null, name, "");
                            EventParcel expiredEvent;
                            try {
                                MeasurementUtils utils = controller.utils();
                                values.getString("app_id");
                                // The expired event is built from the Bundle's expiry name,
                                // parameters and creation time.
                                expiredEvent = utils.createEvent(values.getString("expired_event_name"), values.getBundle("expired_event_params"), "",
                                        values.getLong("creation_timestamp"), true);
                            } catch (IllegalArgumentException e) {
                                // An invalid expired event ends the case silently, and no property
                                // is sent.
                                return;
                            }
                            // The remaining fields come straight from Bundle keys; missing longs
                            // read as 0 and a missing "active" reads as false.
                            ConditionalProperty property = new ConditionalProperty(values.getString("app_id"), "", userProperty, values.getLong("creation_timestamp"),
                                    values.getBoolean("active"), values.getString("trigger_event_name"), null,
                                    values.getLong("trigger_timeout"), null, values.getLong("time_to_live"), expiredEvent);
                            // The property is sent through the runtime's service client.
                            runtime.serviceClient().setConditionalProperty(property);
                        }
                        return;
                    }
                // Passes the Boolean argument to setEnabled together with a constant true.
                case 28:
                    ((AnalyticsController) target).setEnabled((Boolean) this.argument, true);
                    return;
                // The default branch handles every type code outside 0 to 28. It completes a
                // service binding under the holder's monitor.
                default:
                    // Holding the holder's monitor makes clearing the connecting flag and
                    // installing the service one step for other code that synchronizes on the
                    // holder.
                    synchronized ((ServiceConnectionHolder) target) {
                        ((ServiceConnectionHolder) target).connecting = false;
                        // If the client is already connected, only the flag is cleared and the
                        // service in argument is not used.
                        if (!((ServiceConnectionHolder) target).client.isConnected()) {
                            ((ServiceConnectionHolder) target).client.log().info.log("Connected to remote service");
                            ServiceClient client = ((ServiceConnectionHolder) target).client;
                            RemoteService service = (RemoteService) this.argument;
                            // The worker-thread check runs after the log line but before the
                            // service is stored.
                            client.checkOnWorkerThread();
                            client.service = service;
                            client.onServiceConnected();
                            // After the service is installed and the connection callback has run,
                            // the idle timer is restarted.
                            client.resetIdleTimer();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only type 0 has a custom description; every other type uses Object's default.
     */
    @Override
    public String toString() {
        switch (type) {
            case 0:
                // Produces the simple class name, a comma and the callback's own string, for
                // example "TaskRunner,<callback text>".
                return TaskRunner.class.getSimpleName() + "," + (ResultCallback) target;
            default:
                return super.toString();
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The cast is erased, so the original
        // throwable is thrown unchanged, and the RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)" as a statement that ends the method.
        throw (T) thrown;
    }
}
