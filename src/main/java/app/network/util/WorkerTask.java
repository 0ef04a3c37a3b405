/*
 * Runnable that does one of several jobs picked by kind, with its five Object fields reused under
 * different meanings per job. Kind 0 opens a TCP connection for TcpSocketModule, 1 polls for this
 * process's entry among processes in error state and then passes a Bugsnag event to the notifier's
 * k, 2 starts a service from an Intent built for a work spec and settles a k future, 3 and 4 ask
 * the A_2 held in N0_2.Y for conditional properties and return them through an AtomicReference or
 * an S_2, and any other kind runs a Callable behind a once-only initialization with repeated
 * cancellation checks.
 */
package app.network.util;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import J2.r_2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.bugsnag.android.U_2;
import com.bugsnag.android.Y_2;
import com.bugsnag.android.a0_2;
import com.bugsnag.android.t_2;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.internal.measurement.S_2;

import j3.p_2;

import ja.K6_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import k3.k;

import sa.A_2;
import sa.N0_2;
import sa.n1_2;
import sa.q1_2;

import wa.o_2;

public final class WorkerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object context;
    public final Object owner;

    public WorkerTask(TcpSocketModule module, Integer id, ReadableMap address, String type, Integer port) {
        this.kind = 0;
        this.owner = module;
        this.target = id;
        this.value = address;
        this.extra = type;
        this.context = port;
    }

    /**
     * The caller chooses kind here, so this constructor serves kind 1 and the default branch; any
     * kind other than 0 to 4 reaches the default branch.
     */
    public WorkerTask(Object target, Object context, Object value, Object extra, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.value = value;
        this.extra = extra;
        this.owner = owner;
    }

    public WorkerTask(p_2 foregroundInfo, k future, UUID id, Z2.i_2 info, Context context) {
        this.kind = 2;
        this.owner = foregroundInfo;
        this.target = future;
        this.context = id;
        this.value = info;
        this.extra = context;
    }

    public WorkerTask(N0_2 state, AtomicReference result, String app, String origin, q1_2 id) {
        this.kind = 3;
        this.owner = state;
        this.target = result;
        this.extra = app;
        this.context = origin;
        this.value = id;
    }

    public WorkerTask(N0_2 state, String app, String origin, q1_2 id, S_2 outRemote) {
        this.kind = 4;
        this.owner = state;
        this.extra = app;
        this.target = origin;
        this.context = id;
        this.value = outRemote;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReadableMap options = (ReadableMap) this.value;
                TcpSocketModule module = (TcpSocketModule) this.owner;
                ConcurrentHashMap connMap = TcpSocketModule.d(module);
                Integer id = (Integer) this.target;
                // An id already in the connection map is reported through e(module).d as an error
                // instead of opening a second socket.
                if (connMap.get(id) != null) {
                    TcpSocketModule.e(module).d(id, new Exception("connect() called twice with the same id."));
                } else {
                    try {
                        // Keys absent from options become null before being passed on.
                        String localAddress = options.hasKey("localAddress") ? options.getString("localAddress") : null;
                        TcpSocketModule.h(module, options.hasKey("interface") ? options.getString("interface") : null, localAddress, options.hasKey("host") ? options.getString("host") : null);
                        SocketConnection connection = new SocketConnection(TcpSocketModule.e(module), id, null);
                        // The connection enters the map before connection.a runs, so the id
                        // already counts as taken while that call is in progress.
                        TcpSocketModule.d(module).put(id, connection);
                        ReadableMap tlsAddressOptions = (ReadableMap) TcpSocketModule.c(module).get(id);
                        connection.a(TcpSocketModule.b(module), (String) this.extra, (Integer) this.context, options, TcpSocketModule.a(module).network, tlsAddressOptions);
                        TcpSocketModule.e(module).b(id, connection);
                    } catch (Exception e) {
                        TcpSocketModule.e(module).d(id, e);
                    }
                }
                return;
            }
            case 1: {
                Y_2 event = (Y_2) this.owner;
                a0_2 eventData = event.b;
                com.bugsnag.android.b_2 contextRef = (com.bugsnag.android.b_2) this.target;
                t_2 notifier = (t_2) this.context;
                Context app = notifier.i;
                // getClass() acts as a null check: a null target throws NullPointerException
                // before any work.
                contextRef.getClass();
                Object result;
                Object temp;
                // A throw from getSystemService becomes a Result.Failure and, like a service that
                // is not an ActivityManager, leaves the manager null.
                try {
                    Object service = app.getSystemService(Context.ACTIVITY_SERVICE);

                    if (service instanceof ActivityManager) {
                        temp = (ActivityManager) service;
                    } else {
                        temp = null;
                    }

                    result = temp;
                } catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                ActivityManager managerGeneric = (ActivityManager) ((result instanceof Result.Failure) ? null : result);

                int p = android.os.Process.myPid();
                ActivityManager.ProcessErrorStateInfo process = null;
                try {
                    List<ActivityManager.ProcessErrorStateInfo> list;
                    if (managerGeneric != null) {
                        list = managerGeneric.getProcessesInErrorState();
                    } else {
                        list = null;
                    }

                    // A null manager or list gives an empty iteration, so process stays null and
                    // polling continues; the first entry whose pid matches this process is used.
                    for (Object elem : (Iterable) ((list != null) ? list : CollectionsKt.emptyList())) {
                        ActivityManager.ProcessErrorStateInfo data = (ActivityManager.ProcessErrorStateInfo) elem;
                        if (data.pid == p) {
                            process = data;
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    process = null;
                }

                if (process != null) {
                    String shortMsg = process.shortMsg;

                    // With F0 empty the message is not applied anywhere, yet the event still goes
                    // to notifier.k.
                    if (!eventData.F0.isEmpty()) {

                        U_2 uException = (U_2) eventData.F0.get(0);

                        // Strips the first "ANR" from the message
                        if (StringsKt.startsWith(shortMsg, "ANR", false)) {
                            int anrIdx = StringsKt.indexOf(shortMsg, "ANR", 0, false);
                            if (anrIdx >= 0) {
                                int substringEnd = 3 + anrIdx;

                                if (substringEnd < anrIdx) {
                                    throw new IndexOutOfBoundsException("End index (" + substringEnd + ") is less than start index (" + anrIdx + ").");
                                } else {

                                    shortMsg = new StringBuilder().append(shortMsg, 0, anrIdx).append((CharSequence)"").
                                            append(shortMsg, substringEnd, shortMsg.length()).toString();
                                }
                            }
                        }
                        uException.b.r = shortMsg;
                    }
                    notifier.k(event, null);
                } else if (((AtomicInteger)this.value).getAndIncrement() < 300) {
                    // Polls again until the process shows up in the error state
                    Handler handler = (Handler)this.extra;
                    // The counter lives in value and survives reposts of this same object;
                    // getAndIncrement returns 0 through 299 before the test fails, so there are at
                    // most 300 reposts 100 ms apart, about 30 s, after which the task stops
                    // without calling k.
                    handler.postDelayed(this, 100L);
                }
                return;
            }
            case 2:
                try{
                    // Unless the future's b field already holds a k3.a_2, the work spec is looked
                    // up by the UUID string; otherwise the future only gets i(null).
                    if (!(((k)this.target).b instanceof k3.a_2)){
                        String id = ((UUID)this.context).toString();

                        i3.q_2 workSpec = ((p_2)this.owner).c.j(id);

                        // A missing spec, or a true result from V6.a_2.a on its b field, leads to
                        // the IllegalStateException, which the catch below passes to the future's
                        // j.
                        if (workSpec != null && !V6.a_2.a(workSpec.b)) {
                            // The processor's g runs with the id and info before the Intent is
                            // built; i(null) follows only after startService returns without
                            // throwing.
                            h3.a_2 foregroundProcessor = ((p_2)this.owner).b;

                            ((a3.f_2)foregroundProcessor).g(id, (Z2.i_2)this.value);

                            Context context = (Context)this.extra;

                            Intent intent = h3.b_2.b(context, K6_2.a(workSpec), (Z2.i_2)this.value);
                            context.startService(intent);
                            ((k)this.target).i(null);
                        } else {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                    }else{
                        ((k)this.target).i(null);
                    }
                }catch(Throwable exception){
                    ((k)this.target).j(exception);
                }

                return;
            case 3: {

                AtomicReference result = (AtomicReference)this.target;

                // All work runs under the AtomicReference's monitor, which the notify in finally
                // requires; a thread waiting on it wakes in every outcome, including the early
                // return, and finds either the service result or EMPTY_LIST.
                synchronized (result) {

                    try {
                        N0_2 service32 = (N0_2)this.owner;

                        A_2 serviceAsync = service32.Y;
                        if (serviceAsync != null) {
                            if (TextUtils.isEmpty(null)) {
                                ((AtomicReference)this.target).set(serviceAsync.I((String)this.extra, (String)this.context, (q1_2)this.value));
                            } else {
                                ((AtomicReference)this.target).set(serviceAsync.t(null, (String)this.extra, (String)this.context));
                            }

                            ((N0_2)this.owner).A0();
                            return;
                        }

                        ((N0_2)this.owner).d().A0.d("(legacy) Failed to get conditional properties; not connected to service", null, (String)this.extra, (String)this.context);
                        ((AtomicReference)this.target).set(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        ((N0_2)this.owner).d().A0.d("(legacy) Failed to get conditional properties; remote exception", null, (String)this.extra, e);
                        ((AtomicReference)this.target).set(Collections.EMPTY_LIST);
                    } finally {
                        ((AtomicReference)this.target).notify();
                    }

                    return;
                }
            }

            case 4: {
                q1_2 eventParams = (q1_2)this.context;
                String pkg = (String)this.target;
                String pageName = (String)this.extra;
                S_2 outRemote = (S_2)this.value;
                N0_2 state = (N0_2)this.owner;
                // Starts as an empty list so the finally block has a value to send when Y is null
                // or a RemoteException occurs.
                ArrayList conditionalUserProperties = new ArrayList();
                try {
                    A_2 service42 = state.Y;
                    if (service42 != null) {
                        conditionalUserProperties = n1_2.c1(service42.I(pageName, pkg, eventParams));
                        state.A0();
                        return;
                    }

                    state.d().A0.c("Failed to get conditional properties; not connected to service", pageName, pkg);
                } catch (RemoteException e) {
                    state.d().A0.d("Failed to get conditional properties; remote exception", pageName, pkg, e);
                } finally {
                    // Runs on every path, including the early return and exceptions other than
                    // RemoteException, so outRemote always receives a list through h0().G0.
                    state.h0().G0(outRemote, conditionalUserProperties);
                }

                return;
            }

            default: {
                r_2 owner = (r_2) this.target;
                f6.k taskHolder = (f6.k) this.context;
                ha.a_2 isCanceled = (ha.a_2)this.value;
                Callable<Object> callable = (Callable<Object>) this.extra;
                wa.i_2 taskCompleter = (wa.i_2) this.owner;

                // The AtomicBoolean in owner.a lets e() run once across tasks sharing that owner;
                // if e() throws, the flag stays false and the next run retries it.
                AtomicBoolean isInitialized = owner.a;

                o_2 task = (o_2) taskHolder.r;

                // task.j() is checked before initialization, after it, after the call and on
                // failure; each time it is true, the value's x() is called instead of either
                // completer method.
                if (task.j()){
                    isCanceled.x();
                }else{
                    try {
                        Object result_;
                        try {
                            if (!isInitialized.get()) {
                                owner.e();
                                isInitialized.set(true);
                            }
                            if (task.j()){
                                isCanceled.x();
                                return;
                            }
                            result_ = callable.call();
                        } catch (RuntimeException exception) {
                            // A RuntimeException from e() or the callable is wrapped in oc.a_2
                            // with code 13, then caught below along with checked exceptions from
                            // call() and passed to the completer's a unless j() is true by then.
                            throw new oc.a_2(13, exception, "Internal error has occurred when executing ML Kit tasks");
                        }
                        if (task.j()){
                            isCanceled.x();
                        }else{
                            taskCompleter.b(result_);
                        }
                    } catch (Exception e) {
                        if (task.j()){
                            isCanceled.x();
                        }else{
                            taskCompleter.a(e);
                        }
                    }
                }
            }
        }
    }
}
