/*
 * Wraps one delegate object in a class that implements many unrelated callback and adapter
 * interfaces, so an instance can act as a latch release callback, a Retrofit callback completing a
 * future, a consent-state map, a WebView provider factory, a Glide loader factory, a Lottie
 * keyframe value, an install-referrer listener or a Crashlytics settings loader. The kind chosen
 * at construction sets the initial delegate and the branch taken in toString and u; other methods
 * go by the delegate's runtime type alone. Consent strings round-trip: fromString parses them,
 * setConsent and setConsentFromCode edit entries, and toString for kind 9 writes them back.
 */
package app.library;

import app.startup.RatingListener;

import C6.u_2;

import G2.t_2;

import K1.j;

import M3.M_2;
import M3.a0_2;
import M3.d0_2;
import M3.e0_2;
import M3.h_2;
import M3.k0_2;
import M3.r1_2;
import M3.t0_2;
import M3.w1_2;

import O0.n_2;

import O1.A_2;
import O1.B_2;
import O1.p_2;
import O1.q_2;
import O1.v_2;

import P3.d_2;
import P3.e_2;
import P3.g_2;
import P3.o_2;

import Q.s_2;
import Q.v0_2;
import Q.w_2;
import Q.y0_2;

import X1.i;
import X1.k_2;

import kotlin.jvm.functions.Function1;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import C.CoordinatorLayout;

import app.ads.AdHelper;
import app.ads2.ConnectStage;
import app.dispatch.RunnableTask;
import app.dialog.RateDialog;
import app.signing.VpsRepository;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.melsarel.superproxy.views.ExtraFunTestView;
import com.google.android.gms.internal.ads.zd;

import j0.D_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import m.h0_2;

import m5.m_2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each interface method casts delegate to the type it expects, so calling a method that does not
 * match the wrapped object fails with ClassCastException; callers must pair a kind or constructor
 * with the methods they will invoke.
 */
public final class TypedHolder implements InstallReferrerStateListener, z5.b_2, s_2, RatingListener, AnimatableValue, f2.a_2, w1_2, g_2, n_2, q_2, A_2, e_2, d_2, P3.b_2, Callback, k_2, CallbackToFutureAdapter.Resolver, h0_2, ActivityResultCallback, j1.e_2, m.n_2, m_2 {
    public static volatile TypedHolder instance;

    // selects which role this instance plays and how the delegate is interpreted
    public final int kind;

    /**
     * Public and mutable; only the constructors assign it, and the methods here read or mutate the
     * object it points to.
     */
    public Object delegate;

    /**
     * Kinds 9, 5, 16, 24 and 8 get a fresh EnumMap keyed by t0_2, null, a one-count latch, a
     * ConcurrentHashMap and an ArrayDeque; every other kind starts with an empty HashSet.
     */
    public TypedHolder(int kind) {
        this.kind=kind;
        switch (this.kind) {
            case 9:
                EnumMap eMap = new EnumMap(t0_2.class);
                delegate = eMap;
                break;
            case 5:
                this.delegate = null;
                break;
            case 16:
                this.delegate = new CountDownLatch(1);
                break;
            case 24:
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            case 8:
                this.delegate = new ArrayDeque();
                break;
            default:
                HashSet hSet = new HashSet();
                delegate = hSet;
        }
    }

    /**
     * Character 0 must be '1' and the string must be longer than the number of t0_2 constants;
     * then character k+1 holds the code for the constant with ordinal k. A null string throws at
     * the length check, and characters past the last constant are ignored.
     */
    public static TypedHolder fromString(String str) {
        EnumMap enumMap = new EnumMap(t0_2.class);
        // Too short a string, or one without the leading '1', yields an empty consent map rather
        // than an error.
        if (str.length() <= t0_2.values().length || str.charAt(0) != '1') {
            return new TypedHolder(9);
        }
        t0_2[] types = t0_2.values();
        int i = 1;
        // For each constant in ordinal order, h_2 values are scanned for one whose char a equals
        // the current character; e.g. with three constants and an input of length 4, characters 1,
        // 2 and 3 are read.
        for (t0_2 type : types) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            h_2[] values = h_2.values();
            int length = values.length;
            int i3 = 0;
            while (true) {
                if (i3 < length) {
                    h_2 value = values[i3];
                    if (value.a == charAt) {
                        enumMap.put(type, value);
                        break;
                    }
                    i3++;
                } else {
                    enumMap.put(type, h_2.UNSET);
                    break;
                }
            }
            i = i2;
        }
        // The EnumMap constructor copies this map, so the local map is not shared with the result.
        return new TypedHolder(enumMap);
    }

    /**
     * Valid only on kind 9 instances, whose delegate is the EnumMap; a later toString reflects the
     * change.
     */
    public void setConsent(t0_2 type, h_2 consent) {
        ((EnumMap) delegate).put(type, consent);
    }

    @Override
    public void a() {
    }

    @Override
    public String[] b() {
        // Returns the feature names reported by the wrapped WebView provider factory.
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public void c(B5.b_2 value) {
    }

    @Override
    public void c0(String str, String str2, Bundle bundle) {
        // TextUtils.isEmpty treats null as empty, so a missing app id logs a warning through the
        // measurement logger when one exists and otherwise drops the event silently.
        if (TextUtils.isEmpty(str)) {
            k0_2 measurement = ((r1_2) delegate).E;
            if (measurement != null) {
                M_2 logger = measurement.B;
                k0_2.e(logger);
                logger.z.k(str2, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((r1_2) delegate).m().B(new d0_2(this, str, str2, bundle));
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The factory's raw result is adapted by castToSuppLibClass into an object implementing
        // WebViewProviderBoundaryInterface.
        return (WebViewProviderBoundaryInterface)
                org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebViewProviderBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        ArrayList values = new ArrayList(map.values());
        // Results follow the map's value iteration order: true becomes 0 and false -1, so values
        // [true, false] yield [0, -1]; a non-Boolean value throws ClassCastException.
        int[] iArr = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            iArr[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
        }
        D_2 fragmentManager = (D_2) delegate;
        // pollFirst removes the oldest pending request, so each result consumes one request in
        // request order; an empty queue only logs a warning.
        j0.A_2 request = (j0.A_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        zd store = fragmentManager.c;
        String str = request.a;
        // A fragment id the store no longer knows is reported with a warning.
        if (store.c(str) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 e(Uri uri) {
        // Creates a fetcher for the URI backed by the wrapped ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) delegate, uri, 0);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The wrapped function receives the completer and is responsible for completing it; its
        // return value becomes the adapter's debug tag for the future.
        return ((Function1) delegate).invoke(completer);
    }

    /**
     * Counts down the one-count latch: the first of g, j or r releases all waiters, and later
     * calls change nothing since the count stays at zero.
     */
    @Override
    public void g() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)
                org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        StaticsBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        ((CompletableFuture) delegate).completeExceptionally(th);
    }

    @Override
    public Object i() {
        A0.n_2 holder = (A0.n_2) delegate;
        // Builds a K1.j from the holder's c and d fields, cast to t3.h_2 and u_2.
        return new j((t3.h_2) holder.c, (u_2) holder.d);
    }

    @Override
    public void j(Object obj) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void k(I3.k_2 value) {
        ((AtomicReference) delegate).set(value);
    }

    @Override
    public void onRate(int rating) {
        // The dialog is dismissed before any redirect, so it closes for every rating.
        RateDialog rateDialog = (RateDialog) delegate;
        rateDialog.dismiss();
        // Ratings of 3 or more open the app's own store page, built from its package name, through
        // an ACTION_VIEW intent; e.g. 3 opens it, 2 only closes the dialog.
        if (rating >= 3) {
            Context context = rateDialog.getContext();
            Uri parse = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(new Intent("android.intent.action.VIEW", parse));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CompletableFuture) delegate).complete(response);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        List list = (List) delegate;
        // Decides by the first keyframe only: a static first keyframe gives a point animation,
        // otherwise a path animation; an empty list throws IndexOutOfBoundsException.
        return ((Keyframe) list.get(0)).isStatic() ? new PointKeyframeAnimation(list) : new PathKeyframeAnimation(list);
    }

    @Override
    public y0_2 o(View view, y0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) delegate;
        // Work is done only when the insets differ from the stored ones; Objects.equals also copes
        // with a null stored value.
        if (!Objects.equals(coordinatorLayout.G, insets)) {
            coordinatorLayout.G = insets;
            // H records whether insets.d() is positive; with none and no background,
            // setWillNotDraw(true) lets the layout skip its own drawing.
            boolean z = insets.d() > 0;
            coordinatorLayout.H = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            v0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()) {
                        if (((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.m()) {
                            break;
                        }
                    }
                }
            }
            // A new layout pass is requested on every change of stored insets.
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned in every case, unchanged by this listener.
        return insets;
    }

    @Override
    public void onError(Throwable e) {
        ExtraFunTestView view = (ExtraFunTestView) delegate;
        // Shows the ad flow for the ExtraFunTestToSecurity stage from the wrapped view, with a
        // Y0.c_2 built from that view passed as the third argument.
        AdHelper.show(ConnectStage.ExtraFunTestToSecurity, view, new Y0.c_2(view, 1, ""));
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient install = (InstallReferrerClient) delegate;
        // Zero is the OK response code. Any other code is ignored; the connection is closed either
        // way.
        if (responseCode == 0) {
            try {
                // The referrer text is sent in one tracked Adjust event as a callback parameter
                // and then saved under "installReferrer"; an exception at any step stops the steps
                // after it.
                String refer = install.getInstallReferrer().getInstallReferrer();
                AdjustEvent event = new AdjustEvent("fljsno");
                event.addCallbackParameter("EcrX_Param_YCfDat", refer);
                Adjust.trackEvent(event);
                SharedPreferences sh = VpsRepository.sharedPreferences;
                // Missing preferences throw inside the try; the catch only prints the trace, so
                // the referrer is not stored.
                if (sh == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sh.edit();
                editor.putString("installReferrer", refer);
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every response code, including after an exception caught above, so the referrer
        // client connection is ended.
        install.endConnection();
    }

    @Override
    public void p(Object obj) {
        String str = (String) obj;
        ((LottieAnimationView) ((ExtraFunTestView) delegate).binding.lottieView)
                .postDelayed(new RunnableTask(this, str, 1, false), 2000L);
    }

    @Override
    public Object q() {
        Constructor constructor = (Constructor) delegate;
        try {
            // The constructor must take no arguments; passing null as the varargs array means an
            // empty argument list.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The exception thrown inside the constructor is unwrapped so the RuntimeException
            // carries the real cause, while an access failure becomes an AssertionError.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    @Override
    public void r(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public List getKeyframes() {
        // Returns the wrapped list itself, so changes made through it are seen by isStatic and
        // createAnimation.
        return (List) delegate;
    }

    @Override
    public o_2 t(Object obj) {
        // checked exceptions from the calls below are passed on unchanged
        try {
            // Fetches remote settings, caches them to a file and publishes them; the controller
            // supplies the HTTP call (z), request data (c), parser (d), cache (y), context (b) and
            // the two references A and B.
            t_2 controller = (t_2) this.delegate;
            Y0.e_2 settingsCall = (Y0.e_2) controller.z;
            M4.c_2 request = (M4.c_2) controller.c;
            String url = (String) settingsCall.b;
            JSONObject settingsJson;
            try {
                // Query params come from the request; two fixed headers are set on the HTTP
                // request, then Y0.e_2.q is applied with the same request.
                HashMap queryParams = Y0.e_2.u(request);
                u_2 httpRequest = new u_2(url, queryParams);
                HashMap headers = (HashMap) httpRequest.d;
                headers.put("User-Agent", "Crashlytics Android SDK/19.0.3");
                headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                Y0.e_2.q(httpRequest, request);
                String message = "Requesting settings from " + url;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                String paramsMessage = "Settings query params were: " + queryParams;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", paramsMessage, null);
                }
                // r() performs the request and v turns the response into JSON; a null result, like
                // an IOException, skips caching and publishing.
                settingsJson = settingsCall.v(httpRequest.r());
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                settingsJson = null;
            }

            if (settingsJson != null) {
                M4.a_2 settings = ((m1.c_2) controller.d).s(settingsJson);
                long expiresAt = settings.c;
                A0.l_2 cache = (A0.l_2) controller.y;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                FileWriter writer = null;
                try {
                    // expires_at from the parsed settings is added before writing, so the cache
                    // file carries its expiry; any failure here is logged and does not stop the
                    // steps below.
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter((File) cache.b);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    F4.g_2.c(writer, "Failed to close settings writer.");
                }
                t_2.c(settingsJson, "Loaded settings: ");
                // Order: the instance id is saved to preferences, then the settings go into A and
                // are passed to the object held in B, after the cache file was already written.
                String instanceId = request.f;
                SharedPreferences.Editor editor = ((Context) controller.b)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) controller.A).set(settings);
                ((P3.h_2) ((AtomicReference) controller.B).get()).c(settings);
            }

            // Returns the result of j2.c_2.d(null) whether or not new settings arrived.
            return j2.c_2.d(null);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped; the call never returns
            // normally, so the throw statement only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        String result;
        // Kind 9 writes the consent string that fromString reads, kind 21 appends the wrapped i,
        // and all other kinds use Object's form.
        switch(this.kind) {
            case 9:
                // A leading '1' then one code char per t0_2 constant in ordinal order, missing
                // entries written as UNSET; e.g. three constants give a 4-character string.
                StringBuilder builder = new StringBuilder("1");
                t0_2[] types = t0_2.values();
                int length = types.length;

                for(int index = 0; index < length; ++index) {
                    t0_2 type = types[index];
                    h_2 consent = (h_2)((EnumMap)this.delegate).get(type);
                    if (consent == null) {
                        consent = h_2.UNSET;
                    }

                    builder.append(consent.a);
                }

                result = builder.toString();
                break;
            case 21:
                result = super.toString() + "{fragment=" + (i)this.delegate + "}";
                break;
            default:
                result = super.toString();
        }

        return result;
    }

    @Override
    public p_2 u(v_2 factory) {
        p_2 loader;
        // Kind 14 builds an O1.b_2 over the wrapped Resources and a loader obtained from the
        // factory for Uri to ParcelFileDescriptor; any other kind ignores the factory and wraps
        // this object in B_2.
        switch(this.kind) {
            case 14:
                p_2 uriLoader = factory.b(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources)this.delegate;
                loader = new O1.b_2(resources, uriLoader);
                break;
            default:
                loader = new B_2(this);
        }

        return loader;
    }

    @Override
    public boolean isStatic() {
        List list = (List)this.delegate;
        boolean single;
        // True only for a one-element list whose element reports isStatic() true. An empty list gives
        // false without indexing.
        if (list.size() == 1 && ((Keyframe)list.get(0)).isStatic()) {
            single = true;
        } else {
            single = false;
        }

        return single;
    }

    /**
     * Kind 23: the source's HashMap is copied and wrapped read-only, so later changes to source.b
     * are not seen and callers cannot modify the map.
     */
    public TypedHolder(A0.l_2 source) {
        this.kind=23;

        Map map = Collections.unmodifiableMap(new HashMap((HashMap)source.b));
        this.delegate = map;
    }

    /**
     * Serializes value with a T4.e_2 writer configured from the four fields of the wrapped T4.d_2,
     * then flushes it into the string buffer.
     */
    public String toJson(Object value) {
        StringWriter writer = new StringWriter();

        try {
            T4.e_2 jsonWriter = new T4.e_2(writer, ((T4.d_2)this.delegate).a, ((T4.d_2)this.delegate).b, ((T4.d_2)this.delegate).c, ((T4.d_2)this.delegate).d);
            jsonWriter.h(value);
            jsonWriter.j();
            jsonWriter.b.flush();
        } catch (IOException e) {
        }

        // An IOException is swallowed, so the text written up to that point is returned, possibly
        // empty.
        return writer.toString();
    }

    /**
     * Picks one output field of the logger from i() by level and flags, then calls it with as many
     * arguments as are supplied.
     */
    public void logWithParams(int level, String message, List args, boolean alternate, boolean fallback) {
        A6.u_2 target;
        // The level goes through u.e_2.c and the e0_2.a table to a case number; cases 1, 4 and the
        // default map to G, H and F regardless of the flags.
        switch(e0_2.a[u.e_2.c(level)]) {
            case 1:
                target = ((a0_2)this.delegate).i().G;
                break;
            case 2:
                M_2 errorLogger = ((a0_2)this.delegate).i();
                // In cases 2 and 3 alternate wins over fallback: alternate picks A or D, otherwise
                // fallback false picks B or E, and fallback true picks z or C.
                if (alternate) {
                    target = errorLogger.A;
                } else if (!fallback) {
                    target = errorLogger.B;
                } else {
                    target = errorLogger.z;
                }
                break;
            case 3:
                M_2 warningLogger = ((a0_2)this.delegate).i();
                if (alternate) {
                    target = warningLogger.D;
                } else if (!fallback) {
                    target = warningLogger.E;
                } else {
                    target = warningLogger.C;
                }
                break;
            case 4:
                target = ((a0_2)this.delegate).i().H;
                break;
            default:
                target = ((a0_2)this.delegate).i().F;
        }

        // One, two or three args use k, j or m; an empty list or more than three args logs only
        // the message, e.g. four args are all dropped.
        int size = args.size();
        if (size != 1) {
            if (size == 2) {
                target.j(args.get(0), args.get(1), message);
            } else if (size != 3) {
                target.l(message);
            } else {
                target.m(message, args.get(0), args.get(1), args.get(2));
            }
        } else {
            target.k(args.get(0), message);
        }

    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other code,
     * e.g. 10, stores UNSET, overwriting a previous value.
     */
    public void setConsentFromCode(t0_2 type, int code) {
        h_2 consent = h_2.UNSET;
        switch(code) {
            case -30:
                consent = h_2.TCF;
                break;
            case -20:
                consent = h_2.API;
                break;
            case -10:
                consent = h_2.MANIFEST;
                break;
            case 0:
                consent = h_2.API;
                break;
            case 30:
                consent = h_2.INITIALIZATION;
        }

        ((EnumMap)this.delegate).put(type, consent);
    }

    /**
     * Entries are copied into a new EnumMap, so later edits to source do not reach this holder.
     */
    public TypedHolder(EnumMap source) {
        this.kind=9;

        EnumMap map = new EnumMap(t0_2.class);
        this.delegate = map;
        map.putAll(source);
    }

    public TypedHolder(View view) {
        this.kind=17;

        Object controller;
        // On API 30 and later a w_2 holding the view in c is used; older versions use A0.l_2 built
        // from the same view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            w_2 compat = new w_2(12, view);
            compat.c = view;
            controller = compat;
        } else {
            controller = new A0.l_2(12, view);
        }

        this.delegate = controller;
    }

    /**
     * Same kind as the View constructor, but the w_2 gets no view and keeps the given controller
     * in d.
     */
    public TypedHolder(WindowInsetsController insetsController) {
        this.kind=17;

        w_2 compat = new w_2(12, (View)null);
        compat.d = insetsController;
        this.delegate = compat;
    }

    /**
     * Stores any kind and delegate without checks; the caller must pick a delegate whose type
     * matches the methods it will call.
     */
    public TypedHolder(int kind, Object delegate) {
        this.kind=kind;
        this.delegate = delegate;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown as is, including
     * checked exceptions the caller never declares.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
