/*
 * Routes each broadcast by the kind fixed at construction to the object in target. That object is
 * cast to the type the kind expects, so a mismatched pair fails with ClassCastException. The kinds
 * cover event logging, measurement triggers, connectivity changes, network-type detection,
 * dispatch to a local receiver registry, screen lock state, plain forwarding and Orbot proxy
 * status. finalize unregisters kind 0 receivers from the LocalBroadcastManager of their stored
 * application context, and other kinds defer to the superclass. getInstance exposes a static slot,
 * guarded by CrashGuard.
 */
package proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.ads.Ax;
import com.google.android.gms.internal.ads.DH;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.w5;
import com.google.android.gms.internal.ads.xG;
import com.google.android.gms.internal.ads.zH;
import com.google.android.gms.internal.measurement.Z3_2;

import common.ScreenState;

import connectivity.NetworkMonitor;

import events.EventLogger;

import helpers.StaticHelper;

import intents.IntentConsumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import listeners.ConnectivityListener;

import localbus.ReceiverRegistry;

import measurement.MeasurementFlags;
import measurement.MeasurementHub;
import measurement.MeasurementLogger;
import measurement.MeasurementWorker;

import orbotlink.OrbotBridge;

import requests.RequestQueue;

import safety.CrashGuard;

import sdk.SdkSettings;

import services.BroadcastWatcher;

import tasks.TaskRunnable;

import vpn.ConnectionRunner;
import vpn.OrbotStatusCallback;
import vpn.VpnLog;

public final class AppReceiver extends BroadcastReceiver {
    public static AppReceiver instance;
    // Selects which target object this receiver forwards broadcasts to.
    public final int kind;
    /**
     * In onReceive each kind casts this to its own type. Kind 0 holds an application Context.
     */
    public final Object target;

    public AppReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns null when CrashGuard reports the class disabled. Otherwise it returns the static
     * slot, which stays null until something assigns it.
     */
    public static final AppReceiver getInstance() {
        if (CrashGuard.isDisabled(AppReceiver.class)) {
            return null;
        }

        try {
            return instance;
        } catch (Throwable error) {
            CrashGuard.handle(AppReceiver.class, error);
            return null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // A kind 0 receiver unregisters itself from its context's LocalBroadcastManager. Any
        // failure goes to CrashGuard instead of escaping the finalizer, and other kinds run the
        // normal finalizer.
        switch (kind) {
            case 0:
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        if (!CrashGuard.isDisabled(this)) {
                            try {
                                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance((Context) target);
                                Intrinsics.checkNotNullExpressionValue(broadcaster, "getInstance(applicationContext)");
                                broadcaster.unregisterReceiver(this);
                            } catch (Throwable error) {
                                CrashGuard.handle(this, error);
                            }
                        }
                    } catch (Throwable error) {
                        CrashGuard.handle(this, error);
                    }
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Defaults shared by the cases below: keys stays null when no event_args bundle arrives,
        // networkType starts at 1, which case 6 keeps when the active network is absent or not
        // connected, and index drives the dispatch loop in case 8.
        Set<String> keys = null;
        int networkType = 1;
        int index = 0;
        switch (this.kind) {
            case 0:
                if (!CrashGuard.isDisabled(this)) {
                    try {
                        EventLogger eventLogger = new EventLogger(context, null);
                        // The bf_ prefix is always added. A missing intent or event_name extra is
                        // appended as the text null, giving bf_null.
                        String eventName = Intrinsics.stringPlus("bf_", intent == null ? null : intent.getStringExtra("event_name"));
                        BaseBundle args;
                        if (intent == null) {
                            args = null;
                        } else {
                            args = intent.getBundleExtra("event_args");
                        }
                        Bundle parameters = new Bundle();
                        if (args != null) {
                            keys = args.keySet();
                        }
                        if (keys != null) {
                            for (String key : keys) {
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                // Each key is cleaned in three passes: any character other than a
                                // letter, digit, space, underscore or hyphen becomes a hyphen,
                                // then leading and trailing runs of spaces and hyphens are
                                // stripped. Example: " my.key! " becomes " my-key- " and then
                                // my-key. When two keys clean to the same text, only the value put
                                // last survives.
                                Pattern invalidChars = Pattern.compile("[^0-9a-zA-Z _-]");
                                Intrinsics.checkNotNullExpressionValue(invalidChars, "compile(...)");
                                String replaced = invalidChars.matcher(key).replaceAll("-");
                                Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
                                Pattern leading = Pattern.compile("^[ -]*");
                                Intrinsics.checkNotNullExpressionValue(leading, "compile(...)");
                                String withoutLeading = leading.matcher(replaced).replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(withoutLeading, "replaceAll(...)");
                                Pattern trailing = Pattern.compile("[ -]*$");
                                Intrinsics.checkNotNullExpressionValue(trailing, "compile(...)");
                                String cleanKey = trailing.matcher(withoutLeading).replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(cleanKey, "replaceAll(...)");
                                // Each value is cast to String. A value of another type throws
                                // ClassCastException, which the outer catch passes to CrashGuard,
                                // so nothing is logged for that broadcast.
                                parameters.putString(cleanKey, (String) args.get(key));
                            }
                        }
                        // The event is sent only when SdkSettings reports logging enabled. The key
                        // cleaning above runs either way.
                        if (SdkSettings.isLoggingEnabled()) {
                            eventLogger.logEvent(eventName, parameters);
                        }
                    } catch (Throwable error) {
                        CrashGuard.handle(this, error);
                    }
                }
                return;
            case 1:
                {
                    // A null intent, a null action and an unknown action each end in a single
                    // error log line. Only the triggers-available action does any work.
                    MeasurementHub hub = (MeasurementHub) this.target;
                    MeasurementLogger logger;
                    String message;
                    if (intent == null) {
                        logger = hub.logger;
                        MeasurementHub.ensureInitialized(logger);
                        message = "App receiver called with null intent";
                    } else {
                        String action = intent.getAction();
                        if (action == null) {
                            logger = hub.logger;
                            MeasurementHub.ensureInitialized(logger);
                            message = "App receiver called with null action";
                        } else {
                            if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                Z3_2.a();
                                // When the triggers flag is off, the broadcast is dropped without
                                // any log.
                                if (!hub.settings.isEnabled(null, MeasurementFlags.triggersAvailable)) {
                                    return;
                                }
                                MeasurementLogger triggerLogger = hub.logger;
                                MeasurementHub.ensureInitialized(triggerLogger);
                                triggerLogger.verbose.log("App receiver notified triggers are available");
                                MeasurementWorker worker = hub.worker;
                                MeasurementHub.ensureInitialized(worker);
                                // The work runs on the hub's worker, not inside onReceive, as a
                                // TaskRunnable built with 11 whose target is the hub.
                                TaskRunnable task = new TaskRunnable(11);
                                task.target = hub;
                                worker.post(task);
                                return;
                            }
                            logger = hub.logger;
                            MeasurementHub.ensureInitialized(logger);
                            message = "App receiver called with unknown action";
                        }
                    }
                    logger.error.log(message);
                    return;
                }
            case 2:
                // Both arguments must be non-null. Intrinsics throws otherwise, before the
                // IntentConsumer sees the intent.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                ((IntentConsumer) this.target).handle(intent);
                return;
            case 3:
                {
                    // The connected flag is refreshed on every broadcast, but logging and listener
                    // work happen only when its value flips.
                    NetworkMonitor monitor = (NetworkMonitor) this.target;
                    boolean wasConnected = monitor.isConnected;
                    monitor.isConnected = NetworkMonitor.checkConnected(context);
                    if (wasConnected != ((NetworkMonitor) this.target).isConnected) {
                        // Level 3 is Log.DEBUG, so the message appears only when debug logging is
                        // enabled for the ConnectivityMonitor tag.
                        if (Log.isLoggable("ConnectivityMonitor", 3)) {
                            Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + ((NetworkMonitor) this.target).isConnected);
                        }
                        NetworkMonitor current = (NetworkMonitor) this.target;
                        ConnectivityListener listener = current.listener;
                        // Going online restarts every request in the listener's RequestQueue while
                        // holding the lock of listener.owner. Going offline does nothing beyond
                        // the null check made by getClass.
                        if (current.isConnected) {
                            com.bumptech.glide.l_2 owner;
                            owner = (com.bumptech.glide.l_2) listener.owner;
                            synchronized (owner) {
                                ((RequestQueue) listener.tracker).restartAll();
                            }
                        } else {
                            listener.getClass();
                        }
                    }
                    return;
                }
            case 4:
                ((w5) this.target).c();
                return;
            case 5:
                ((a6_2) this.target).c(3);
                return;
            case 6:
                {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    // Maps the active network to a type code; 0 when it cannot be determined.
                    resolved: {
                        unavailable: {
                            if (connectivityManager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException error) {
                                    // A SecurityException while reading the active network yields
                                    // 0.
                                    break unavailable;
                                }
                                // A missing or disconnected network skips this block and leaves
                                // networkType at 1. Type 1 gives 2, type 9 gives 7 and type 6
                                // gives 5. Any type other than 0, 4 and 5 gives 8, and types 0, 4
                                // and 5 fall through to the subtype switch.
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                    int type = activeNetworkInfo.getType();
                                    cellular: {
                                        if (type != 0) {
                                            if (type == 1) {
                                                networkType = 2;
                                                break resolved;
                                            }
                                            if (type != 4 && type != 5) {
                                                if (type != 6) {
                                                    if (type != 9) {
                                                        networkType = 8;
                                                        break resolved;
                                                    }
                                                    networkType = 7;
                                                    break resolved;
                                                }
                                                break cellular;
                                            }
                                        }
                                        // Subtypes 1 and 2 give 3, and subtypes 3 to 12, 14, 15
                                        // and 17 give 4. Subtype 13 leaves the switch and becomes
                                        // 5, and 18 gives 2. Subtype 20 gives 9 only when Ax.a is
                                        // at least 29, otherwise 0, and any other subtype gives 6.
                                        // Example: type 0 with subtype 13 ends as 5.
                                        switch (activeNetworkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                networkType = 3;
                                                break resolved;
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                networkType = 4;
                                                break resolved;
                                            case 13:
                                                break;
                                            case 18:
                                                networkType = 2;
                                                break resolved;
                                            case 20:
                                                if (Ax.a >= 29) {
                                                    networkType = 9;
                                                    break resolved;
                                                }
                                                break unavailable;
                                            default:
                                                networkType = 6;
                                                break resolved;
                                        }
                                    }
                                    networkType = 5;
                                }
                                break resolved;
                            }
                        }
                        networkType = 0;
                    }
                    int sdkInt = Ax.a;
                    av observer = (av) this.target;
                    // When Ax.a is at least Build.VERSION_CODES.S and the result is 5, av.e is not
                    // called directly. Instead a TelephonyCallback wrapping the observer is
                    // registered and at once unregistered, and the method returns. If fetching the
                    // TelephonyManager or registering throws a RuntimeException, 5 is passed to
                    // av.e instead. Every other result goes straight to av.e.
                    if (sdkInt >= Build.VERSION_CODES.S && networkType == 5) {
                        fallback: {
                            TelephonyManager telephonyManager;
                            RuntimeException failure;
                            try {
                                telephonyManager = (TelephonyManager) context.getSystemService("phone");
                            } catch (RuntimeException error) {
                                failure = error;
                                break fallback;
                            }
                            telephonyManager.getClass();
                            try {
                                uu callback = new uu(observer);
                                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                                telephonyManager.unregisterTelephonyCallback(callback);
                                return;
                            } catch (RuntimeException error) {
                                failure = error;
                            }
                        }
                        av.e(observer, 5);
                    } else {
                        av.e(observer, networkType);
                    }
                    return;
                }
            case 7:
                // isInitialStickyBroadcast is true for the sticky value delivered at registration,
                // so only broadcasts that arrive afterwards reach the handler.
                if (!isInitialStickyBroadcast()) {
                    qc handler = (qc) this.target;
                    handler.j(zH.c(context, intent, (xG) handler.B, (DH) handler.A));
                }
                return;
            case 8:
                {
                    ReceiverRegistry registry = (ReceiverRegistry) this.target;
                    synchronized (registry) {
                        // Receivers whose filter lists the intent's action are collected first and
                        // run afterwards, so a receiver that changes the registry during onReceive
                        // does not disturb iteration over its map. The registry lock is held
                        // throughout, and since Java monitors are reentrant, such a receiver can
                        // still take it on the same thread.
                        ArrayList matching = new ArrayList<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.receivers).entrySet()) {
                            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                                matching.add((BroadcastReceiver) entry.getKey());
                            }
                        }
                        int size = matching.size();
                        for (; index < size; index++) {
                            ((BroadcastReceiver) matching.get(index)).onReceive(context, intent);
                        }
                    }
                    return;
                }
            case 9:
                {
                    // USER_PRESENT sets unlocked to true and SCREEN_OFF sets it to false. Any
                    // other action leaves the flag as it was.
                    boolean userPresent = "android.intent.action.USER_PRESENT".equals(intent.getAction());
                    ScreenState screenState = (ScreenState) this.target;
                    if (userPresent) {
                        screenState.unlocked = true;
                    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        screenState.unlocked = false;
                    }
                    return;
                }
            case 10:
                ((BroadcastWatcher) this.target).onChanged();
                return;
            case 11:
                {
                    ((StaticHelper) this.target).getClass();
                    // The static handle receives the context. The getClass call only enforces a
                    // non-null target.
                    StaticHelper.handle(context);
                    return;
                }
            default:
                // Only Orbot status broadcasts are handled here, and any other action is ignored.
                // Each registered callback first causes one debug line listing every extra as a
                // key - 'value' pair.
                if (TextUtils.equals(intent.getAction(), "org.torproject.android.intent.action.STATUS")) {
                    OrbotBridge bridge = (OrbotBridge) this.target;
                    for (OrbotStatusCallback callback : (HashSet<OrbotStatusCallback>) bridge.listeners) {
                        callback.getClass();
                        StringBuilder builder = new StringBuilder();
                        for (String key : intent.getExtras().keySet()) {
                            Object value = intent.getExtras().get(key);
                            builder.append(key + " - '" + (value == null ? "null" : value.toString()) + "'");
                        }
                        VpnLog.debug("Got Orbot status: " + builder);
                    }
                    // On status ON, each callback's ConnectionRunner has its pending orbotTimeout
                    // cancelled and is given the SOCKS endpoint; the port defaults to 9050 and an
                    // empty host becomes 127.0.0.1. The callback is then removed from
                    // OrbotBridge.get(). STARTS_DISABLED only logs a warning per callback, and any
                    // other status changes nothing.
                    String status = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
                    if (TextUtils.equals(status, "ON")) {
                        int socksPort = intent.getIntExtra("org.torproject.android.intent.extra.SOCKS_PROXY_PORT", 9050);
                        String socksHost = intent.getStringExtra("org.torproject.android.intent.extra.SOCKS_PROXY_HOST");
                        if (TextUtils.isEmpty(socksHost)) {
                            socksHost = "127.0.0.1";
                        }
                        for (OrbotStatusCallback callback : (HashSet<OrbotStatusCallback>) bridge.listeners) {
                            ConnectionRunner runner = callback.runner;
                            runner.handler.removeCallbacks(runner.orbotTimeout);
                            runner.useProxy(socksHost, 3, Integer.toString(socksPort), false);
                            OrbotBridge.get().removeListener(callback);
                        }
                    } else if (TextUtils.equals(status, "STARTS_DISABLED")) {
                        for (OrbotStatusCallback callback : (HashSet<OrbotStatusCallback>) bridge.listeners) {
                            callback.getClass();
                            VpnLog.warn("Orbot integration for external applications is disabled. Waiting %ds before connecting to the default port. Enable external app integration in Orbot or use Socks v5 config instead of Orbot to avoid this delay.");
                        }
                    }
                }
                return;
        }
    }

    /**
     * Builds a kind 1 receiver, which routes broadcasts to the measurement hub's trigger handling.
     */
    public AppReceiver(MeasurementHub hub) {
        super();
        this.kind = 1;
        this.target = hub;
    }

    /**
     * Builds a kind 0 receiver that stores the application context of the given one. finalize
     * later uses it to find the LocalBroadcastManager to unregister from.
     */
    public AppReceiver(Context context) {
        super();
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.target = applicationContext;
    }
}
