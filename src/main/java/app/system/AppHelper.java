/*
 * Gathers unrelated static helpers together with an abstract base for view callbacks. blendColor
 * mixes colors by converting each RGB channel to linear light with srgbToLinear, interpolating,
 * and converting back with linearToSrgb. getAttributionId2 builds an advertising-id record, first
 * by reflection, then through a bound service, then from a content provider, and caches it for an
 * hour in u2.b_2.f; it must be called off the main thread. getDynamiteClassLoader finds or starts
 * a parked "GmsDynamite" thread and caches that thread's context class loader in the two static
 * fields.
 */
package app.system;

import app.startup.CompositeTask;

import I3.z_2;

import M3.X_2;

import Q.b0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.melsarel.superproxy.databean.VpsItem;

import kotlin.jvm.internal.Intrinsics;
import versioning.VersionExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import k6.B_2;

import proxy.v_2;

public abstract class AppHelper implements b0 {
    /**
     * Cached result of getDynamiteClassLoader; while it is null, every call tries the lookup
     * again.
     */
    public static ClassLoader moduleClassLoader = null;
    /**
     * The parked loader thread, kept so that later calls reuse it instead of searching the thread
     * groups again.
     */
    public static Thread loaderThread = null;
    public static v5.e_2 bindingHolder;
    public static VpsItem currentVps;
    public static B_2 scopeHolder;

    /**
     * Mixes two ARGB colors at the given fraction. Alpha is mixed as stored; RGB is mixed in linear
     * light and converted back to sRGB. A fraction of 0 or less returns startColor, and 1 or more
     * returns endColor.
     */
    public static int blendColor(float fraction, int startColor, int endColor) {
        // Equal colors return at once and skip the conversions.
        if (startColor == endColor) {
            return startColor;
        }
        if (fraction <= 0.0f) {
            return startColor;
        }
        if (fraction >= 1.0f) {
            return endColor;
        }
        // Each channel is shifted down, masked to 0..255 and scaled to 0..1; the mask matters most
        // for alpha, because >> keeps the sign bit of a negative ARGB int.
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        // The interpolation happens in linear light, and the result is converted back to sRGB and
        // scaled to 0..255 before rounding.
        float red = linearToSrgb(w.c_2.c(endRed, startRed, fraction, startRed)) * 255.0f;
        float green = linearToSrgb(w.c_2.c(endGreen, startGreen, fraction, startGreen)) * 255.0f;
        float blue = linearToSrgb(w.c_2.c(endBlue, startBlue, fraction, startBlue)) * 255.0f;
        // Alpha is mixed as stored, without gamma, and the four rounded channels are packed back
        // as A, R, G, B from the high byte down.
        return Math.round(255.0f * w.c_2.c(((float) ((endColor >> 24) & 255)) / 255.0f, startAlpha, fraction, startAlpha)) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
    }

    /**
     * Inverse of srgbToLinear: linear below 0.0031308, otherwise 1.055 times f to the power 1/2.4,
     * minus 0.055. For example, 0.214 gives about 0.5.
     */
    public static float linearToSrgb(float f) {
        return (float) (f <= 0.0031308f ? f * 12.92f : (Math.pow((double) f, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * The transform's result is cast to CharSequence, so a transform must return one. Without a
     * transform, a CharSequence or null is appended as is (null appends "null"), a Character is
     * appended as one char, and anything else goes through String.valueOf.
     */
    public static void appendValue(StringBuilder sb, Object obj, kotlin.jvm.functions.Function1 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
        } else if (obj != null && !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append(String.valueOf(obj));
            }
        } else {
            sb.append((CharSequence) obj);
        }
    }

    /**
     * Each call wraps name and version in a new LibraryVersion, which the IndexedLambda stored as
     * the builder's f closes over; the result is what builder.b() produces.
     */
    public static z4.a_2 createComponent(String name, String version) {
        app.library.LibraryVersion libraryVersion = new app.library.LibraryVersion(name, version);
        z_2 builder = z4.a_2.a(app.library.LibraryVersion.class);
        builder.e = 1;
        builder.f = new app.startup.IndexedLambda(22, libraryVersion);
        return builder.b();
    }

    /**
     * The message is formatted with arg as its only argument.
     */
    public static void logDebug(String name, String format, Object arg) {
        String tag = toTag(name);
        // The format call only runs when the tag is loggable at DEBUG, so arg is not formatted
        // otherwise.
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, String.format(format, new Object[]{arg}));
        }
    }

    public static void logError(String name, String message, Exception e) {
        String tag = toTag(name);
        if (android.util.Log.isLoggable(tag, android.util.Log.ERROR)) {
            android.util.Log.e(tag, message, e);
        }
    }

    /**
     * Standard sRGB decoding: linear below 0.04045, otherwise ((f + 0.055) / 1.055) to the power
     * 2.4. For example, 0.5 gives about 0.214.
     */
    public static float srgbToLinear(float f) {
        return (float) (f <= 0.04045f ? f / 12.92f : Math.pow((double) ((0.055f + f) / 1.055f), 2.4000000953674316d));
    }

    /**
     * Differs from createComponent by declaring a Context dependency through builder.a and by
     * storing a CompositeTask that holds name and extractor, rather than a fixed LibraryVersion.
     */
    public static z4.a_2 createComponentWithContext(String name, VersionExtractor extractor) {
        z_2 builder = z4.a_2.a(app.library.LibraryVersion.class);
        builder.e = 1;
        builder.a(z4.g_2.a(Context.class));
        builder.f = new CompositeTask(name, 4, extractor);
        return builder.b();
    }

    /**
     * Fills advertising id, limit-tracking flag, installer package and attribution id into a
     * u2.b_2. It returns a cached record that is under an hour old, and returns null if a later
     * step throws. The main-thread check comes only after the id lookups, so those lookups run
     * even on a call that then fails.
     */
    public static u2.b_2 getAttributionId2(Context context) {
        u2.b_2 aidInfo;
        try {
            // The first source is AdvertisingIdClient, reached by reflection; a missing class or
            // method, or a null info object, leaves aidInfo null.
            if (isPlayServicesAvailable(context)) {
                Method getInfoMethod = v_2.q("com.google.android.gms.ads.identifier.AdvertisingIdClient", "getAdvertisingIdInfo", Context.class);
                if (getInfoMethod == null) {
                    aidInfo = null;
                } else {
                    Object adInfo = v_2.t(null, getInfoMethod, context);
                    if (adInfo == null) {
                        aidInfo = null;
                    } else {
                        Method getIdMethod = v_2.p(adInfo.getClass(), "getId");
                        Method limitTrackingMethod = v_2.p(adInfo.getClass(), "isLimitAdTrackingEnabled");
                        if (getIdMethod == null || limitTrackingMethod == null) {
                            aidInfo = null;
                        } else {
                            aidInfo = new u2.b_2();
                            aidInfo.a = (String) v_2.t(adInfo, getIdMethod);
                            Boolean bool = (Boolean) v_2.t(adInfo, limitTrackingMethod);
                            // A null limit-tracking answer counts as false.
                            aidInfo.e = bool == null ? false : bool.booleanValue();
                        }
                    }
                }
            } else {
                aidInfo = null;
            }
        } catch (Exception aidException) {
            g2.k_2 sdk = g2.k_2.a;
            aidInfo = null;
        }
        // Falls back to binding the advertising id service off the main thread, where the bind's
        // callback can arrive while this waits. If that fails too, an empty u2.b_2 is used, so
        // later steps never see null.
        if (aidInfo == null) {
            u2.b_2 serviceInfo = null;
            if (isPlayServicesAvailable(context) && !Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                X_2 connection = new X_2();
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                boolean bound;
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE; a SecurityException counts as not bound,
                    // so no service lookup is made.
                    bound = context.bindService(intent, connection, 1);
                } catch (SecurityException e) {
                    bound = false;
                }
                if (bound) {
                    try {
                        u2.a_2 adService = new u2.a_2(connection.a());
                        serviceInfo = new u2.b_2();
                        serviceInfo.a = adService.R();
                        serviceInfo.e = adService.U();
                    } catch (Exception e) {
                        g2.k_2 sdk = g2.k_2.a;
                        serviceInfo = null;
                    } finally {
                        // Unbinding in finally releases the connection whether or not reading the
                        // id succeeded.
                        context.unbindService(connection);
                    }
                }
            }
            aidInfo = serviceInfo == null ? new u2.b_2() : serviceInfo;
        }
        Cursor cursor = null;
        try {
            // The check sits inside the try, so on the main thread the exception is caught below
            // and the method returns null.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                throw new g2.g_2("getAttributionIdentifiers cannot be called on the main thread.");
            }
            u2.b_2 cached = u2.b_2.f;
            // 3600000 ms is one hour; a cached record that is still fresh is returned, and the
            // record just built is discarded.
            if (cached != null && System.currentTimeMillis() - cached.b < 3600000L) {
                return cached;
            }
            String[] strArr = new String[]{"aid", "androidid", "limit_tracking"};
            ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0);
            ProviderInfo providerInfo2 = context.getPackageManager().resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0);
            Uri uri;
            // When both providers resolve and pass u2.f_2.a for their package, katana wins; when
            // neither does, uri stays null.
            if (providerInfo != null && u2.f_2.a(context, providerInfo.packageName)) {
                uri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
            } else if (providerInfo2 == null || !u2.f_2.a(context, providerInfo2.packageName)) {
                uri = null;
            } else {
                uri = Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider");
            }
            PackageManager packageManager = context.getPackageManager();
            String installerPackageName = packageManager == null ? null : packageManager.getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
                aidInfo.d = installerPackageName;
            }
            // Without a provider the record is still stamped and cached, so the hour-long reuse
            // also applies to devices that have no provider.
            if (uri == null) {
                aidInfo.b = System.currentTimeMillis();
                u2.b_2.f = aidInfo;
                return aidInfo;
            }
            cursor = context.getContentResolver().query(uri, strArr, null, null, null);
            // A null or empty cursor caches the record without an attribution id.
            if (cursor == null || !cursor.moveToFirst()) {
                aidInfo.b = System.currentTimeMillis();
                u2.b_2.f = aidInfo;
                return aidInfo;
            }
            int columnIndex = cursor.getColumnIndex("aid");
            int columnIndex2 = cursor.getColumnIndex("androidid");
            int columnIndex3 = cursor.getColumnIndex("limit_tracking");
            aidInfo.c = cursor.getString(columnIndex);
            // The android id and tracking flag are read only when both column indexes are above 0
            // and no advertising id was found yet, so a column at index 0 is treated as absent.
            if (!(columnIndex2 <= 0 || columnIndex3 <= 0 || aidInfo.a() != null)) {
                aidInfo.a = cursor.getString(columnIndex2);
                aidInfo.e = Boolean.parseBoolean(cursor.getString(columnIndex3));
            }
            aidInfo.b = System.currentTimeMillis();
            u2.b_2.f = aidInfo;
            return aidInfo;
        } catch (Exception exception) {
            Intrinsics.stringPlus("Caught unexpected exception in getAttributionId(): ", exception);
            g2.k_2 sdk = g2.k_2.a;
            // Any failure, including the main-thread check, returns null and leaves the cache
            // unchanged.
            return null;
        } finally {
            // The cursor is closed on every path, including the early returns inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // Uses the file name that the platform's default preferences use (package name plus
        // "_preferences"); MODE_MULTI_PROCESS asks Android to reload the file when another process
        // has changed it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_MULTI_PROCESS);
    }

    public static Bitmap loadFlagImage(Context context, String name) {
        // Uppercasing with Locale.ROOT avoids locale-specific case rules, so "us" always becomes
        // flags/US.png.
        String path = "flags/" + name.toUpperCase(Locale.ROOT) + ".png";
        AssetManager assets = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream open = assets.open(path);
            bitmap = BitmapFactory.decodeStream(open);
            open.close();
        } catch (Exception e) {
            // A missing or unreadable asset is logged, and the method then returns null.
            e.printStackTrace();
            Log.e("C466Log", "getFlagImgFromAsset Exception: " + e.getMessage());
        }
        return bitmap;
    }

    public static String toTag(String str) {
        // Example: "TRuntime." is 9 characters, so a 20-character name makes 29 characters and is
        // cut to the first 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String tag = "TRuntime.".concat(str);
            // Older releases reject log tags longer than 23 characters.
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(str);
    }

    public static boolean isPlayServicesAvailable(Context context) {
        // Calls isGooglePlayServicesAvailable by reflection; only an Integer 0, the success code,
        // counts as available, and a missing class or method gives false.
        Method availabilityMethod = v_2.q("com.google.android.gms.common.GooglePlayServicesUtil", "isGooglePlayServicesAvailable", Context.class);
        if (availabilityMethod == null) {
            return false;
        }
        Object result = v_2.t(null, availabilityMethod, context);
        return result instanceof Integer && Intrinsics.areEqual(result, 0);
    }

    /**
     * Synchronized on the class, so only one caller at a time fills moduleClassLoader and
     * loaderThread.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (moduleClassLoader == null) {
            Thread thread = loaderThread;
            ClassLoader classLoader = null;
            if (thread == null) {
                // Looks in the main thread's group for a "dynamiteLoader" subgroup, creating one
                // if it is absent, then looks in that subgroup for a "GmsDynamite" thread.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    synchronized (Void.class) {
                        try {
                            int activeGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup threadGroup2 = null;
                            for (int i2 = 0; i2 < activeGroupCount; i2++) {
                                if ("dynamiteLoader".equals(threadGroupArr[i2].getName())) {
                                    threadGroup2 = threadGroupArr[i2];
                                    break;
                                }
                            }
                            if (threadGroup2 == null) {
                                threadGroup2 = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int activeCount = threadGroup2.activeCount();
                            Thread[] threadArr = new Thread[activeCount];
                            threadGroup2.enumerate(threadArr);
                            for (int i3 = 0; i3 < activeCount; i3++) {
                                if ("GmsDynamite".equals(threadArr[i3].getName())) {
                                    thread = threadArr[i3];
                                    break;
                                }
                            }
                            if (thread == null) {
                                // A new thread is a mode-0 WorkerThread, which drops to the lowest
                                // priority and waits until interrupted, so it stays alive as a
                                // holder of its context class loader.
                                thread = new WorkerThread(threadGroup2, "GmsDynamite");
                                thread.setContextClassLoader((ClassLoader) null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                // Stored even when null, for example after a SecurityException, so the next call
                // searches again.
                loaderThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        // Reads loaderThread, which was just set to thread, while holding that
                        // thread's monitor.
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e2.getMessage());
                    }
                }
            }
            // A null loader is stored as null, so the next call retries, reusing loaderThread if
            // it was found.
            moduleClassLoader = classLoader;
        }
        return moduleClassLoader;
    }

    /**
     * Subclasses supply the clamp, capture, state, position and release methods; the range getters
     * return 0, and onCaptured, b() and c() do nothing unless overridden.
     */
    public abstract int clampHorizontal(View view, int i);

    public abstract int clampVertical(View view, int i);

    @Override
    public void b() {

    }

    @Override
    public void c() {
    }

    public int getHorizontalRange(View view) {
        return 0;
    }

    public int getVerticalRange() {
        return 0;
    }

    public abstract void onStateChanged(int i);

    public void onCaptured(View view, int i) {
    }

    public abstract void onPositionChanged(View view, int i, int i2);

    public abstract void onReleased(View view, float f, float f2);

    public abstract boolean tryCapture(View view, int i);

}
