/*
 * Loads one ad for a placement in the background as soon as an AdItem is created, trying the
 * placement's configured ids in ascending weight order and stopping at the first one that loads.
 * Each attempt runs on the main dispatcher and suspends until the listener or callback built for
 * that id's type string resumes it with a tracker or with null. On success, if an active callback
 * is registered, it may record the selected VPS item and sends an analytics event. The result and
 * isExpired properties read the finished deferred without suspending, so callers can poll whether
 * a cached ad is still usable.
 */
package app.ads3

import android.content.Context
import android.content.res.Resources
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log

import app.ads.AdManager as AdManagerDefault
import app.connect.ConnectState
import app.connect.VpnState
import app.point.PointHandler
import app.report.AdReporter
import app.signing.VpsRepository

import a3.F_2
import a3.K0_2
import a3.L0_2
import a3.V0_2
import a3.Z0_2
import a3.r_2
import a3.x0_2
import a3.y0_2

import B1.n_2

import C6.q_2

import M3.d0_2

import com.google.android.gms.internal.ads.G9
import com.google.android.gms.internal.ads.W7
import com.google.android.gms.internal.ads.ab
import com.google.android.gms.internal.ads.u8

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.nanoseconds

import app.gms.connection.A_2

class AdItem(val context: Context, val config: AdConfig) {
    /**
     * Loading starts in the DispatcherProvider scope when the object is constructed, not when a
     * caller first asks. The deferred ends with the first successful tracker, or with null if the
     * placement is disabled or every id fails.
     */
    val deferred = DispatcherProvider.INSTANCE.async {
        println("load ${config.placement} ad")
        val ad = loadAd(this@AdItem).also {
            val message = "load ${config.placement} result:${it?.adId}"
            Log.d("AD_LOG", message)
        }
        return@async ad
    }

    companion object {

        /**
         * Returns null at once for a disabled placement, without trying any id. Ids with equal
         * weight keep their list order, because sortedBy is stable.
         */
        @JvmStatic suspend fun loadAd(advertBean: AdItem): AdRevenueTracker? {
            val bean = advertBean.config
            if (!bean.enabled) {
                Log.d("AD_LOG", "${bean.placement} is disable!!")
                return null
            }
            var tracker: AdRevenueTracker? = null
            // 按顺序逐个尝试，取第一个加载成功的
            for (adv in bean.idList.asSequence().sortedBy { it.weight }) {
                // Only an explicit false skips an id. With no initCallback set, the safe call
                // yields null, which is not equal to false, so the id is still tried.
                if (AdManagerDefault.initCallback?.invoke(advertBean.config, adv) == false) {
                    continue
                }
                // Each attempt must finish before the next id starts, so ids are never requested
                // in parallel. Main.immediate avoids a re-dispatch when the caller is already on
                // the main thread.
                tracker = withContext(Dispatchers.Main.immediate) {
                    // The listener or callback passed into each branch is responsible for resuming
                    // this continuation. An unknown type resumes it with null at once, so the loop
                    // moves on to the next id.
                    suspendCancellableCoroutine<AdRevenueTracker?> { continuation ->
                        val context = advertBean.context
                        // A fresh tracker is made for each id and handed to that id's listener.
                        val advertTracker = AdRevenueTracker(advertBean.config, adv)
                        when (adv.type) {
                            "ban" -> {
                                val adView = T2.f_2(context)
                                adView.setAdUnitId(adv.adUnitId)
                                val configuration = context.resources.configuration
                                val screenWidthDp = configuration.screenWidthDp
                                val resources: Resources? = (context.applicationContext ?: context).resources
                                val displayMetrics: DisplayMetrics? = resources?.displayMetrics
                                // maxHeight is the screen height in dp. For example, 2400 px at
                                // density 3.0 gives 800. The value -1 marks missing resources or
                                // metrics, and then the fixed T2.e_2.k size is used instead.
                                val maxHeight =
                                    if (resources != null && displayMetrics != null && resources.configuration != null) {
                                        Math.round(displayMetrics.heightPixels / displayMetrics.density)
                                    } else {
                                        -1
                                    }
                                val adSize = if (maxHeight == -1) {
                                    T2.e_2.k
                                } else {
                                    // Caps the banner at 15% of the screen height and never above
                                    // 90 dp. For example, 800 dp gives round(120) = 120, which is
                                    // then capped to 90.
                                    val heightLimit = Math.min(90, Math.round(maxHeight * 0.15f))
                                    // Scales the height by width band. For example, a 400 dp wide
                                    // screen takes the last branch: round(400 / 320 × 50) =
                                    // round(62.5) = 63. A 700 dp wide screen gives round(86.54) =
                                    // 87.
                                    val scaledHeight: Int =
                                        if (screenWidthDp > 655) {
                                            Math.round(screenWidthDp / 728.0f * 90.0f)
                                        } else if (screenWidthDp > 632) {
                                            81
                                        } else if (screenWidthDp > 526) {
                                            Math.round(screenWidthDp / 468.0f * 60.0f)
                                        } else if (screenWidthDp > 432) {
                                            68
                                        } else {
                                            Math.round(screenWidthDp / 320.0f * 50.0f)
                                        }
                                    // Clamps the height to at least 50 dp. A 400 × 800 dp screen
                                    // gives min(63, 90) = 63, then max(63, 50) = 63. A 300 dp tall
                                    // screen has a limit of 45, which is raised back to 50.
                                    var max = Math.max(Math.min(scaledHeight, heightLimit), 50)
                                    T2.e_2(screenWidthDp, max)
                                }
                                adSize.d = true
                                adView.setAdSize(adSize)

                                // The listener holds the continuation, so this attempt ends only
                                // when the listener resumes it.
                                adView.setAdListener(
                                    BannerLoadListener(
                                        continuation,
                                        advertTracker,
                                        adView
                                    )
                                )
                                val metadata = n_2(19)
                                adView.a(T2.d_2(metadata))
                                // The request is reported only when an active callback is
                                // registered, and only after the request has been issued. The
                                // other branches follow the same rule.
                                if (AdManagerDefault.activeCallback != null) {
                                    AdReporter.onAdRequest(advertBean.config, adv)
                                }
                            }

                            "int" -> {
                                val build = n_2(19)
                                f3.a_2.a(
                                    context,
                                    adv.adUnitId,
                                    T2.d_2(build),
                                    RewardedAdLoadCallback(continuation, advertTracker)
                                )
                                if (AdManagerDefault.activeCallback != null) {
                                    AdReporter.onAdRequest(advertBean.config, adv)
                                }
                            }

                            "nav" -> {
                                A_2.i(context, "context cannot be null")
                                val client = a3.p_2.f.b
                                val adapterCreator = ab()
                                val adLoaderBuilder =
                                    a3.j(client, context, adv.adUnitId, adapterCreator).d(context, false) as F_2
                                val nativeListener = F3.e_2(
                                    advertTracker,
                                    continuation,
                                    26,
                                    false
                                )
                                try {
                                    adLoaderBuilder.S2(G9(1, nativeListener))
                                } catch (e2: RemoteException) {
                                    e3.h_2.h("Failed to add google native ad listener", e2)
                                }
                                val adListener = NativeLoadListener(
                                    continuation,
                                    2,
                                    advertTracker
                                )
                                try {
                                    adLoaderBuilder.d3(V0_2(adListener))
                                } catch (e4: RemoteException) {
                                    e3.h_2.h("Failed to set AdListener.", e4)
                                }

                                // If building the loader throws RemoteException, a fallback is
                                // built from a new L0_2. This means build2 always has a value, and
                                // the load steps below still run.
                                val build2 = try {
                                    T2.c_2(context, adLoaderBuilder.b())
                                } catch (e: RemoteException) {
                                    e3.h_2.e("Failed to build AdLoader.", e)
                                    val builder2 = L0_2()
                                    T2.c_2(context, K0_2(builder2))
                                }

                                val requestBuilder = x0_2()
                                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                                val build3 = y0_2(requestBuilder)
                                val loaderContext = build2.a
                                W7.a(loaderContext)
                                // Two flag checks choose between submitting the load to the
                                // e3.b_2.b executor and calling c3 directly on the current thread.
                                // In the direct path, a RemoteException is logged, not rethrown.
                                if ((u8.c.r() as Boolean) &&
                                    (r_2.d.c.a(W7.ka) as Boolean)
                                ) {
                                    e3.b_2.b.execute(t4.a_2(build2, 22, build3))
                                } else {
                                    try {
                                        build2.b.c3(Z0_2.a(loaderContext, build3))
                                    } catch (e: RemoteException) {
                                        e3.h_2.e("Failed to load ad.", e)
                                    }
                                }
                                if (AdManagerDefault.activeCallback != null) {
                                    AdReporter.onAdRequest(advertBean.config, adv)
                                }
                            }

                            "start" -> {
                                val build = T2.d_2(n_2(19))
                                val callback = AdLoadCallback(continuation, advertTracker)
                                A_2.i(context, "Context cannot be null.")
                                A_2.i(adv.adUnitId, "adUnitId cannot be null.")
                                A_2.c("#008 Must be called on the main UI thread.")
                                W7.a(context)
                                // Follows the same two-flag choice as the native branch. The load
                                // is either submitted to the executor or started directly through
                                // q_2.
                                if ((u8.d.r() as Boolean) &&
                                    (r_2.d.c.a(W7.ka) as Boolean)
                                ) {
                                    e3.b_2.b.execute(d0_2(context, adv.adUnitId, build, callback, 6))
                                } else {
                                    q_2(context, adv.adUnitId, build.a, 3, callback).e()
                                }
                                if (AdManagerDefault.activeCallback != null) {
                                    AdReporter.onAdRequest(advertBean.config, adv)
                                }
                            }

                            else -> {
                                // An unrecognised type never creates a listener, so nothing else
                                // would resume this continuation.
                                continuation.resume(null)
                            }
                        }
                    }
                }
                // A null tracker means this id failed, so the loop goes on to the next one.
                if (tracker != null) {
                    break
                }
            }
            // This case also covers an empty idList, and a list where initCallback skipped every
            // id.
            if (tracker == null) {
                return null
            }
            // Both the VPS recording and the analytics event are gated on an active callback,
            // matching the request reporting above.
            if (AdManagerDefault.activeCallback != null) {
                // 已连接且 Google 服务未被排除在 VPN 之外时，记录当前选中的节点
                if (ConnectState.connectState.value === VpnState.CONNECT_SUCCESS &&
                    VpsRepository.getNoVpnPackages()
                        .none { it in listOf("com.google.android.gms", "com.google.android.gsf") }
                ) {
                    // Takes a snapshot of the selected item at load time. It is stored only while
                    // connected and while neither Google package is in the no-VPN list.
                    tracker.vpsItem = VpsRepository.selectedItemState.value
                }
                val adId = tracker.adId
                // Connect_Situation is "1" whenever vpsItem is non-null, and "0" otherwise.
                PointHandler.onEvent(
                    "b1arg6",
                    hashMapOf<String, String?>(
                        Pair("AduY_Ecr_XCfParam", adId.adUnitId),
                        Pair("AMys_Param_Ps_XY", tracker.config.placement),
                        Pair("AYCfMys_Tp_ParamX", adId.type),
                        Pair("RvCh_Prm_XYCrptcYX", tracker.adNetwork),
                        Pair("Connect_Situation", if (tracker.vpsItem != null) "1" else "0"),
                    )
                )
            }
            return tracker
        }
    }

    /**
     * Reads as null both while loading and after a failed load; use deferred.isCompleted or
     * isExpired to tell the two apart. The takeIf guard is needed because getCompleted throws on
     * an unfinished deferred.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val result: AdRevenueTracker?
        get() = deferred.takeIf { it.isCompleted }?.getCompleted()

    val isExpired: Boolean
        get() {
            // A pending load is not treated as expired, so callers keep waiting for it.
            if (!deferred.isCompleted) return false
            // 加载失败时视为过期
            val adbean = result ?: return true
            // Elapsed time is measured against System.nanoTime, so loadTime is read as a nanoTime
            // value. The comparison is strictly greater than one hour: an ad loaded 61 minutes ago
            // is expired, while one loaded 59 minutes ago is not.
            return (System.nanoTime() - adbean.loadTime).nanoseconds > 1.hours
        }
}
