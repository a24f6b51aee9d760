/*
 * Packs many unrelated deferred actions into one Runnable. The int kind, fixed at construction,
 * picks which branch run() executes, and owner and payload carry the two arguments that branch
 * casts to its own expected types. Callers choose a constructor that sets kind and both
 * references, then hand the object to whatever runs it later; run() does one switch and returns or
 * throws. Branches cover task-completion delivery, WorkManager constraint tracking and foreground
 * updates, measurement trigger and conditional property handling, WebView script evaluation, view
 * drag settling and several listener callbacks. The casts are unchecked, so a kind paired with the
 * wrong argument types fails with ClassCastException at run time.
 */
package app.dispatch;

import F3.d_2;

import I3.E_2;
import I3.U_2;
import I3.X_2;
import I3.u_2;

import K1.n_2;
import K1.p_2;
import K1.t_2;

import M3.F_2;
import M3.M_2;
import M3.T0_2;
import M3.Y_2;
import M3.a1_2;
import M3.f0_2;
import M3.k0_2;
import M3.l1_2;
import M3.m0_2;
import M3.r1_2;
import M3.t1_2;
import M3.u1_2;
import M3.x1_2;
import M3.z0_2;

import P3.c_2;
import P3.e_2;
import P3.l_2;
import P3.o_2;

import Q0.f_2;
import Q0.s_2;

import U0.j;

import Z0.q_2;
import Z0.r_2;

import a1.k_2;

import a2.g_2;

import a3.B0_2;
import a3.D0_2;
import a3.Z0_2;
import a3.y0_2;

import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.util.Consumer;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.q0_2;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.melsarel.superproxy.views.ExtraFunTestView;
import com.google.android.gms.internal.ads.AG;
import com.google.android.gms.internal.ads.DG;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.zG;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlinx.coroutines.Job;

import m.S0_2;

import com.google.common.util.concurrent.ListenableFuture;
import proxy.v_2;

import app.gms.connection.A_2;

// Each kind selects one deferred action; owner and payload hold its arguments.
public final class RunnableTask implements Runnable {
    /**
     * Set by a constructor and never changed; values 0 to 28 have explicit branches, and any other
     * value falls to the default branch of run().
     */
    public final int kind;
    /**
     * Mutable and untyped; each branch of run() casts owner and payload to different types, so
     * both must match the kind chosen.
     */
    public Object owner;
    public Object payload;

    /**
     * Leaves owner and payload null, so both must be assigned before run(); kind 11 then expects
     * payload to be the measurement object and owner a list of triggers.
     */
    public RunnableTask() {
        this.kind = 11;
    }

    /**
     * Kind 18: under the lock object in the owner's c field, passes the payload task to the
     * listener in field d; a null listener makes this a no-op.
     */
    private final void deliverResult() {
        synchronized (((l_2) this.owner).c) {
            c_2 listener = (c_2) ((l_2) this.owner).d;
            if (listener != null) {
                listener.d((o_2) this.payload);
            }
        }
    }

    /**
     * Kind 19: same locking as deliverResult, but passes only the task's d() value to a different
     * listener type through j().
     */
    private final void deliverSuccess() {
        synchronized (((l_2) this.owner).c) {
            e_2 listener = (e_2) ((l_2) this.owner).d;
            if (listener != null) {
                listener.j(((o_2) this.payload).d());
            }
        }
    }

    /**
     * Kind 24: payload is a work id; finds that work's spec through the processor, then records
     * the spec and a newly started job in two maps keyed by generational id.
     */
    private final void trackConstraints() {
        f_2 processor = ((X0.c_2) this.owner).a.f;
        String workId = (String) this.payload;
        Object processorLock = processor.k;
        WorkSpec workSpec;
        synchronized (processorLock) {
            // The lookup returns null when the processor has no wrapper for this id, and then
            // nothing is tracked.
            s_2 wrapper = processor.c(workId);
            if (wrapper != null) {
                workSpec = wrapper.d;
            } else {
                workSpec = null;
            }
        }
        // The spec is looked up under the processor lock, and that lock is released before the
        // dispatcher lock is taken. The two locks are never held together. Only specs whose hasConstraints() is
        // true are tracked.
        if (workSpec != null && workSpec.hasConstraints()) {
            Object dispatcherLock = ((X0.c_2) this.owner).c;
            synchronized (dispatcherLock) {
                ((X0.c_2) this.owner).y.put(WorkSpecKt.generationalId(workSpec), workSpec);
                X0.c_2 dispatcher = (X0.c_2) this.owner;
                // The job is started with the task executor's coroutine dispatcher and its handle
                // is stored under the same key as the spec.
                Job job = j.a(dispatcher.A, workSpec, ((TaskExecutor) dispatcher.b).getTaskCoroutineDispatcher(), dispatcher);
                ((X0.c_2) this.owner).z.put(WorkSpecKt.generationalId(workSpec), job);
            }
        }
    }

    private final void updateForegroundInfo() {
        // Returns early, leaving everything untouched, when the owner's future field a already
        // holds an a1.a_2 instance.
        if (((q_2) this.owner).a.a instanceof a1.a_2) {
            return;
        }
        try {
            // Any exception from get() reaches the catch block, which fails the owner's future.
            ForegroundInfo foregroundInfo = (ForegroundInfo) ((k_2) this.payload).get();
            if (foregroundInfo == null) {
                // A null ForegroundInfo is turned into an exception, so the catch below records it
                // on the owner's future instead of continuing.
                String message = "Worker was marked important (" + ((q_2) this.owner).c.workerClassName + ") but did not provide ForegroundInfo";
                throw new IllegalStateException(message);
            }
            P0.s_2.d().a(q_2.z, "Updating notification for " + ((q_2) this.owner).c.workerClassName);
            q_2 foregroundTask = (q_2) this.owner;
            k_2 future = foregroundTask.a;
            ForegroundUpdater updater = foregroundTask.x;
            Context context = foregroundTask.b;
            UUID id = foregroundTask.d.getId();
            r_2 updaterImpl = (r_2) updater;
            updaterImpl.getClass();
            // A fresh future receives the update's outcome; the X_2 action is handed to the
            // updater's field a through c(), and the owner's future is linked to the fresh one
            // through l().
            k_2 result = new k_2();
            X_2 update = new X_2(updaterImpl, result, id, foregroundInfo, context, 2, false);
            updaterImpl.a.c(update);
            future.l(result);
        } catch (Throwable th) {
            ((q_2) this.owner).a.k(th);
        }
    }

    /**
     * Kind 27: calls t(context) on the payload while holding the payload's d lock, so the call is
     * serialized against other code that locks d.
     */
    private final void initializeLocked() {
        D0_2 target = (D0_2) this.payload;
        Context context = (Context) this.owner;
        synchronized (target.d) {
            target.t(context);
            return;
        }
    }

    /**
     * Dispatches once on kind; every branch returns or throws, so at most one action runs per
     * call.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0: owner is a callback holding a measurement object in c and a trigger in b;
            // payload is the future for the trigger's registration.
            case 0: {
                final F3.e_2 callback = (F3.e_2) this.owner;
                final Future future = (Future) this.payload;
                // The labeled block separates outcomes: normal completion breaks out to the
                // registration code, while an ExecutionException's cause, a RuntimeException or an
                // Error goes to the callback's K() and the branch returns.
                completed: {
                    Throwable cause;
                    try {
                        v_2.n((ListenableFuture) future);
                        break completed;
                    } catch (ExecutionException e) {
                        cause = e.getCause();
                    } catch (RuntimeException e) {
                        cause = e;
                    } catch (Error e) {
                        cause = e;
                    }
                    callback.K(cause);
                    return;
                }
                final z0_2 measurement = (z0_2) callback.c;
                measurement.p();
                // The flag picks between saving the trigger in the stored sparse array and only
                // resuming processing.
                boolean enabled = ((k0_2) measurement.b).z.D(null, M3.v_2.E0);
                l1_2 trigger = (l1_2) callback.b;
                if (enabled) {
                    SparseArray registered = measurement.l().D();
                    // The array maps trigger.c to trigger.b; put on an existing key replaces the
                    // old value, so one entry per c is kept.
                    registered.put(trigger.c, trigger.b);
                    measurement.l().w(registered);
                    // C is cleared and D set to 1 before T() is called, so T() sees the updated
                    // state.
                    measurement.C = false;
                    measurement.D = 1;
                    measurement.i().G.k(trigger.a, "Successfully registered trigger URI");
                    measurement.T();
                } else {
                    // Without the flag the trigger is not saved, but C is still cleared and T()
                    // still runs.
                    measurement.C = false;
                    measurement.T();
                    measurement.i().G.k(trigger.a, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 1: {
                // Kind 1: owner wraps a view in its delegate field; payload is a string passed to
                // the completion action built for AdHelper.show.
                ExtraFunTestView view = (ExtraFunTestView) ((app.library.TypedHolder) this.owner).delegate;
                view.getClass();
                app.ads.AdHelper.show(app.ads2.ConnectStage.ExtraFunTestToSecurity, view, new Y0.c_2(view, 1, (String) this.payload));
                return;
            }
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((E.a_2) this.owner);
                return;
            case 3: {
                // Kind 3: reads a stored id and its last-used time, regenerates the id when it is
                // missing or expired, and reports the id or a storage failure to the owner
                // callback.
                final F3.e_2 store = (F3.e_2) this.payload;
                final Context context = (Context) store.b;
                String string = F3.e_2.W(context).getString("app_set_id", null);
                long lastUsedTime = F3.e_2.W((Context) store.b).getLong("app_set_id_last_used_time", -1L);
                // With no stored last-used time (-1), expiry is also -1, so currentTimeMillis() is
                // always greater and a new id is generated even when a string was stored.
                long expiryTime = lastUsedTime != -1 ? lastUsedTime + 33696000000L : -1L;
                P3.h_2 callback = (P3.h_2) this.owner;
                if (string == null || System.currentTimeMillis() > expiryTime) {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure; a failed
                        // write is logged and turned into d_2, which the catch forwards to
                        // callback.a.h.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new d_2("Failed to store the app set ID.");
                        }
                        // a0 runs after the id is stored and before the creation time is written;
                        // a d_2 from it is handled the same way.
                        F3.e_2.a0(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                            throw new d_2("Failed to store the app set ID creation time.");
                        }
                    } catch (d_2 e) {
                        callback.a.h(e);
                        return;
                    }
                } else {
                    // When the stored id is still valid only a0 runs, and the existing id is
                    // reported unchanged.
                    try {
                        F3.e_2.a0(context);
                    } catch (d_2 e3) {
                        callback.a.h(e3);
                        return;
                    }
                }
                // Both non-failing paths end here, wrapping the current or new id in q3.b_2 before
                // handing it to callback.a.
                callback.a(new q3.b_2(string, 1));
                return;
            }
            case 4:
                ((G5.e_2) this.owner).a.j((G5.d_2) this.payload);
                return;
            case 5: {
                // Kind 5: runs the owner string as script in the payload WebView, choosing between
                // evaluateJavascript and a javascript: URL.
                WebView webView = (I3.q_2) this.payload;
                String script = (String) this.owner;
                boolean useEvaluate;
                // Support for evaluateJavascript is probed once with an empty function and cached
                // in the static E_2.a under the class lock; an IllegalStateException from the
                // probe caches FALSE, so later calls go straight to loadUrl.
                synchronized (E_2.class) {
                    if (E_2.a == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            E_2.a = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            E_2.a = Boolean.FALSE;
                        }
                    }
                    useEvaluate = E_2.a;
                }
                if (useEvaluate) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            }
            // Kind 6: calls a() on the owner, then reports completion to the payload listener; an
            // exception from a() skips onComplete.
            case 6: {
                ((U_2) this.owner).a();
                ((app.ads2.ConsentCompletion) this.payload).onComplete();
                return;
            }
            case 7: {
                // Kind 7: payload is the request that the owner job delivers its resource to,
                // provided that request is still in the job's callback list.
                g_2 request = (g_2) this.payload;
                // request.b.a() runs before either lock is taken.
                request.b.a();
                // Locks nest in a fixed order, the request's c first and the job second.
                synchronized (request.c) {
                    synchronized ((p_2) this.owner) {
                        K1.o_2 callbacks = ((p_2) this.owner).a;
                        a2.f_2 callback = (a2.f_2) this.payload;
                        callbacks.getClass();
                        // The lookup entry pairs the callback with e2.f_2.b; if contains() finds
                        // no match, delivery and h() are skipped but c() still runs.
                        n_2 entry = new n_2(callback, e2.f_2.b);
                        if (callbacks.a.contains(entry)) {
                            ((p_2) this.owner).O.a();
                            p_2 job = (p_2) this.owner;
                            a2.f_2 target = (a2.f_2) this.payload;
                            job.getClass();
                            try {
                                t_2 resource = job.O;
                                int source = job.K;
                                boolean loadedFlag = job.R;
                                ((g_2) target).l(resource, source, loadedFlag);
                            } catch (Throwable th) {
                                // Anything thrown during delivery is rethrown wrapped in K1.c_2,
                                // which leaves run() and skips both h() and c().
                                throw new K1.c_2(th);
                            }
                            ((p_2) this.owner).h((a2.f_2) this.payload);
                        }
                        ((p_2) this.owner).c();
                    }
                }
                return;
            }
            case 8: {
                // Kind 8: owner is a referrer client whose c field holds the referrer object;
                // payload is the service binder and may be null.
                M3.X_2 referrerClient = (M3.X_2) this.owner;
                Y_2 referrer = (Y_2) referrerClient.c;
                k0_2 host = referrer.b;
                f0_2 scheduler = host.C;
                k0_2.e(scheduler);
                scheduler.p();
                J_2 binder = (J_2) this.payload;
                M_2 log = host.B;
                // A null binder is only logged; no call is made.
                if (binder == null) {
                    k0_2.e(log);
                    log.C.l("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle bundle = new Bundle();
                    // The request bundle carries the package name from the client's b_3 field.
                    bundle.putString("package_name", (String) referrerClient.b_3);
                    try {
                        G3.a_2 proxy = (L) binder;
                        // R() creates the request parcel, the bundle is written into it, and Q1
                        // sends it with 1; the reply bundle is read with Bundle.CREATOR before the
                        // reply parcel is recycled.
                        Parcel request = proxy.R();
                        G_2.c(request, bundle);
                        Parcel reply = proxy.Q1(request, 1);
                        Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        // Only a null response is acted on here, by logging it; any exception from
                        // the exchange is logged with its message.
                        if (response == null) {
                            k0_2.e(log);
                            log.z.l("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e4) {
                        k0_2.e(log);
                        log.z.k(e4.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                }
                f0_2 clientScheduler = referrer.b.C;
                k0_2.e(clientScheduler);
                clientScheduler.p();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 9: {
                // Kind 9: the owner handler's service a handles the payload conditional entry in
                // one of two ways, depending on whether its value is null.
                m0_2 handler = (m0_2) this.owner;
                handler.a.Y();
                M3.d_2 conditional = (M3.d_2) this.payload;
                Object value = conditional.c.a();
                r1_2 service = handler.a;
                service.getClass();
                // A null value goes to l() and a non-null value to H(); in both cases the app id
                // is first passed to A_2.h and nothing happens if K() finds no app.
                if (value == null) {
                    String appId = conditional.a;
                    A_2.h(appId);
                    x1_2 app = service.K(appId);
                    if (app != null) {
                        service.l(conditional, app);
                    }
                } else {
                    String appId = conditional.a;
                    A_2.h(appId);
                    x1_2 app = service.K(appId);
                    if (app != null) {
                        service.H(conditional, app);
                    }
                }
                return;
            }
            case 10: {
                // Kind 10: gets the service from the owner, calls p() and w(), reads an app object
                // with L(false), and queues a u_2 action built from it and the payload through
                // B().
                T0_2 service = ((AppMeasurementDynamiteService) this.owner).a.r();
                service.p();
                service.w();
                x1_2 app = service.L(false);
                service.B(new u_2(service, app, (V_2) this.payload, 9, false));
                return;
            }
            case 11: {
                z0_2 measurement = (z0_2) this.payload;
                measurement.p();
                // Triggers are examined only on API level R or newer; on older devices this branch
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray registered = measurement.l().D();
                    for (l1_2 trigger : (List<l1_2>) this.owner) {
                        // A trigger is queued when its key c is absent or its stored value is
                        // below trigger.b; stored 5 with trigger.b 7 queues it, stored 7 with
                        // trigger.b 7 does not.
                        if (!registered.contains(trigger.c) || ((Long) registered.get(trigger.c)).longValue() < trigger.b) {
                            measurement.O().add(trigger);
                        }
                    }
                    // T() runs once after every trigger is checked, even when none was queued.
                    measurement.T();
                    return;
                }
                return;
            }
            case 12: {
                // Kind 12: owner is the measurement object; payload is a bundle describing a
                // conditional property to clear.
                z0_2 measurement = (z0_2) this.owner;
                measurement.p();
                measurement.w();
                Bundle bundle = (Bundle) this.payload;
                A_2.h(bundle);
                String name = bundle.getString("name");
                A_2.d(name);
                k0_2 host = (k0_2) measurement.b;
                // When the host's f() is false, nothing is cleared and a message is logged.
                if (!host.f()) {
                    measurement.i().H.l("Conditional property not cleared since app measurement is disabled");
                } else {
                    // The property record carries only the name, with 0L, null and an empty string
                    // in its other fields.
                    t1_2 property = new t1_2(0L, null, name, "");
                    M3.u_2 expiredEvent;
                    try {
                        u1_2 utils = measurement.o();
                        bundle.getString("app_id");
                        // An IllegalArgumentException while building the expired event ends the
                        // branch without sending anything.
                        expiredEvent = utils.B(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "",
                                bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // Bundle keys are copied into the conditional record; a missing long or
                    // boolean key reads as 0 or false through Bundle defaults.
                    M3.d_2 conditional = new M3.d_2(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"),
                            bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null,
                            bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    host.r().z(conditional);
                }
                return;
            }
            // Kind 13: calls H on the owner with the payload Boolean and true.
            case 13:
                ((z0_2) this.owner).H((Boolean) this.payload, true);
                return;
            case 14:
                // Kind 14: under the owner's monitor, clears its a flag and, unless G() on its
                // service is true, installs the payload remote service and calls K() then J().
                synchronized (((a1_2) this.owner)) {
                    ((a1_2) this.owner).a = false;
                    if (!((a1_2) this.owner).c.G()) {
                        ((a1_2) this.owner).c.i().G.l("Connected to remote service");
                        T0_2 service = ((a1_2) this.owner).c;
                        F_2 remoteService = (F_2) this.payload;
                        // p() runs first, and x is assigned before K() and J() run.
                        service.p();
                        service.x = remoteService;
                        service.K();
                        service.J();
                    }
                }
                return;
            case 15: {
                // Kind 15: appends the owner Runnable to the payload service's list I, creating
                // the list on first use, then calls a0().
                r1_2 service = (r1_2) this.payload;
                service.Y();
                service.m().p();
                if (service.I == null) {
                    service.I = new ArrayList<>();
                }
                service.I.add((Runnable) this.owner);
                service.a0();
                return;
            }
            // Kind 16: hands the owner to the payload Consumer.
            case 16:
                ((Consumer) this.payload).accept(this.owner);
                return;
            case 17: {
                // Kind 17: when the payload task's d flag is set, the owner's d gets j() and c.k()
                // is never called.
                if (((o_2) this.payload).d) {
                    ((P3.k_2) this.owner).d.j();
                    return;
                }
                Object result;
                try {
                    // Otherwise the owner's c.k() is applied to the task, and its result goes to
                    // d.i().
                    result = ((P3.k_2) this.owner).c.k((o_2) this.payload);
                } catch (P3.f_2 e5) {
                    // A P3.f_2 is unwrapped, so d.h() gets its cause when that cause is an
                    // Exception and the P3.f_2 itself otherwise; other exceptions pass through
                    // unchanged.
                    if (e5.getCause() instanceof Exception) {
                        ((P3.k_2) this.owner).d.h((Exception) e5.getCause());
                        return;
                    } else {
                        ((P3.k_2) this.owner).d.h(e5);
                        return;
                    }
                } catch (Exception e6) {
                    ((P3.k_2) this.owner).d.h(e6);
                    return;
                }
                ((P3.k_2) this.owner).d.i(result);
                return;
            }
            case 18:
                deliverResult();
                return;
            case 19:
                deliverSuccess();
                return;
            case 20: {
                // Kind 20: calls the owner Callable and sets its value on the payload task through
                // i(); exceptions go to h() directly, and other throwables such as Error are
                // wrapped in RuntimeException first.
                o_2 task = (o_2) this.payload;
                try {
                    task.i(((Callable) this.owner).call());
                    return;
                } catch (Exception e7) {
                    task.h(e7);
                    return;
                } catch (Throwable th2) {
                    task.h(new RuntimeException(th2));
                    return;
                }
            }
            case 21: {
                // Kind 21: owner is a work wrapper whose J future holds the worker result; payload
                // is the work name used in log messages.
                String workName = (String) this.payload;
                s_2 wrapper = (s_2) this.owner;
                try {
                    Exception failure;
                    try {
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        // A non-null result is logged and stored in wrapper.z.
                        ListenableWorker.Result result = (ListenableWorker.Result) wrapper.J.get();
                        if (result == null) {
                            P0.s_2.d().b(s_2.L, wrapper.d.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        P0.s_2.d().a(s_2.L, wrapper.d.workerClassName + " returned a " + result + ".");
                        wrapper.z = result;
                        return;
                    } catch (CancellationException e8) {
                        P0.s_2 logger = P0.s_2.d();
                        String tag = s_2.L;
                        String message = workName + " was cancelled";
                        if (logger.a <= 4) {
                            Log.i(tag, message, e8);
                        }
                        return;
                    } catch (InterruptedException e9) {
                        failure = e9;
                    } catch (ExecutionException e9) {
                        failure = e9;
                    }
                    // Interrupted and execution failures share this error log entry.
                    P0.s_2.d().c(s_2.L, workName + " failed because it threw an exception/error", failure);
                } finally {
                    // b() runs on every exit from the try, including the early returns and
                    // cancellation.
                    wrapper.b();
                }
                return;
            }
            case 22: {
                // Kind 22: converts the owner request with Z0_2.a and the loader's a field, then
                // sends it through c3 on the loader's b; a RemoteException is logged and not
                // rethrown.
                y0_2 request = (y0_2) this.owner;
                T2.c_2 loader = (T2.c_2) this.payload;
                loader.getClass();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loader.b.c3(Z0_2.a(loader.a, request));
                } catch (RemoteException e) {
                    e3.h_2.e("Failed to load ad.", e);
                }
                return;
            }
            case 23: {
                // Kind 23: drives a drag settle one frame at a time; while continueSettling(true)
                // reports more work, this same runnable is reposted on the payload view's next
                // animation frame, and it stops when settling ends or the helper is null.
                ViewDragHelper dragHelper = ((SwipeDismissBehavior) this.owner).a;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ((View) this.payload).postOnAnimation(this);
                    return;
                }
                return;
            }
            case 24:
                trackConstraints();
                return;
            case 25:
                updateForegroundInfo();
                return;
            case 26: {
                // Kind 26: unwraps the owner through C3.b_2.g0, casts it to a View and adds it to
                // the payload's container k.
                B0_2 container = (B0_2) this.payload;
                container.getClass();
                View view = (View) C3.b_2.g0((C3.a_2) this.owner);
                container.k.addView(view);
                return;
            }
            case 27:
                initializeLocked();
                return;
            // Kind 28: passes the owner to a() on the payload.
            case 28:
                ((androidx.lifecycle.G_2) this.payload).a((q0_2) this.owner);
                return;
            // Any kind outside 0 to 28: wraps the owner in zG, posts it to the target's queue with
            // c(25, event), then calls b() on the queue.
            default: {
                Y0.c_2 holder = (Y0.c_2) this.payload;
                holder.getClass();
                DG target = ((AG) holder.c).a;
                target.getClass();
                zG event = new zG((km) this.owner);
                at queue = target.k;
                queue.c(25, event);
                queue.b();
                return;
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 gets a custom string: a helper named after the class is given a linked node
        // pointing at the owner callback, and its toString() is returned; other kinds use Object's
        // default.
        switch (this.kind) {
            case 0:
                S0_2 helper = new S0_2(RunnableTask.class.getSimpleName());
                F3.e_2 link = new F3.e_2(25, false);
                ((F3.e_2) helper.d).c = link;
                helper.d = link;
                link.b = (F3.e_2) this.owner;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind 8 task from the referrer client and binder; the connection argument is not
     * stored.
     */
    public RunnableTask(M3.X_2 referrerClient, J_2 binder, ServiceConnection connection) {
        this.kind = 8;
        this.payload = binder;
        this.owner = referrerClient;
    }

    /**
     * Builds a kind 23 settle task from the behavior and the view to repost on; the boolean
     * argument is not stored.
     */
    public RunnableTask(SwipeDismissBehavior behavior, View view, boolean z) {
        this.kind = 23;
        this.owner = behavior;
        this.payload = view;
    }

    /**
     * Argument order is payload, kind, owner; the four-argument constructor takes owner first, so
     * swapping the two changes which field each branch casts.
     */
    public RunnableTask(Object payload, int kind, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Owner-first form with an explicit kind; the trailing boolean is not stored.
     */
    public RunnableTask(Object owner, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
