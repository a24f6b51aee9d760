/*
 * Keeps one cached ad object per configured placement, picks the best loaded one to show, and
 * starts the Mobile Ads SDK once. The shared cache is guarded by a read-write lock, and every
 * change to it goes through the write-lock helper. Showing an ad always ends by releasing it,
 * which takes it out of the cache and queues a new load for the same placement about one second
 * later. Initialization is serialized by a mutex and suspends until the SDK setup path has resumed
 * the coroutine.
 */
package app.ads

import Z2.d_2
import a3.C0_2
import a3.D0_2
import a3.a0_2
import a3.r_2
import a3.s_2
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.util.Log
import app.ads2.ConnectionNameFilter
import app.ads3.AdConfig
import app.ads3.AdItem
import app.ads3.AdRevenueTracker
import app.ads3.DispatcherProvider
import app.ads3.FullScreenCallback
import app.dispatch.RunnableTask
import com.google.android.gms.internal.ads.W7
import com.google.android.gms.internal.ads.ab
import com.google.android.gms.internal.ads.q6
import com.google.android.gms.internal.ads.ta
import com.google.android.gms.internal.ads.u8
import e3.b_2
import e3.h_2
import f3.a_2
import j3.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import adactivity.AdActivityCallback
import T2.f_2
import T2.l_2
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.resume

object AdManager {

    val adUnits = HashMap<String, AdConfig>()
    private val loadedAds = HashMap<String, AdItem>()
    private val cacheLock = ReentrantReadWriteLock()
    private val mutex = Mutex()

    var initialized = false
    @JvmField var initCallback: ((Any?, Any?) -> Any?)? = null
    @JvmField var activeCallback: AdActivityCallback? = null

    /**
     * A read lock cannot be upgraded to a write lock, so trying would deadlock. This first drops
     * every read hold of the current thread, then takes the write lock. Before unlocking the write
     * lock it takes the read holds back, so the caller leaves with the same holds it came in with.
     */
    private fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
        val readLock = readLock()
        val releasedCount = if (writeHoldCount == 0) readHoldCount else 0
        repeat(releasedCount) { readLock.unlock() }
        val writeLock = writeLock()
        writeLock.lock()
        try {
            return action()
        } finally {
            repeat(releasedCount) { readLock.lock() }
            writeLock.unlock()
        }
    }

    fun releaseAd(adItem: AdItem) {
        cacheLock.withWriteLock {
            // The identity check keeps a newer ad that has already replaced this one in the cache.
            if (loadedAds[adItem.config.placement] === adItem)
                loadedAds.remove(adItem.config.placement)
            // Recreate the placement's ad shortly after the released one
            DispatcherProvider.INSTANCE.launch {
                delay(1000)
                getOrCreateAd(adItem.context, adItem.config.placement)
            }
        }
    }

    /**
     * Placements are tried in order, ads whose result is missing or fails the filter are dropped,
     * and the highest weight wins. With weights 3 and 5 the weight-5 ad is chosen. The sort is
     * stable, so ties keep placement order.
     */
    fun selectAd(context: Context, placements: List<String>, filter: (AdRevenueTracker) -> Boolean): AdItem? =
        placements.asSequence().mapNotNull { getOrCreateAd(context, it) }.filter { it.result?.let(filter) == true }.sortedByDescending { it.result?.adId?.weight ?: 0 }.firstOrNull()

    @JvmStatic fun isAdEnabled(placement: String): Boolean = adUnits[placement]?.enabled == true

    /**
     * Returns null for an unknown placement. The cache key is the config's placement, not the
     * argument.
     */
    @JvmStatic fun getOrCreateAd(context: Context, placement: String): AdItem? {
        val config = adUnits[placement] ?: return null
        val key = config.placement
        // The lookup and the creation take the write lock in two separate calls.
        val cached = cacheLock.withWriteLock {
            // An expired entry is removed under the write lock, exclusive with other callers.
            loadedAds[key]?.let { if (it.isExpired) { loadedAds.remove(key); null } else it }
        }
        return cached ?: cacheLock.withWriteLock {
            AdItem(context, config).also { loadedAds[key] = it }
        }
    }

    @JvmStatic fun showAd(scene: String, activity: Activity, placements: List<String>, filter: ConnectionNameFilter, onNext: () -> Unit) {
        val ad = selectAd(activity, placements, filter)
        val result = ad?.result
        // When no ad is ready, the flow goes on at once through onNext.
        if (ad == null || result == null) return onNext()
        result.scene = scene
        Log.d("AD_LOG", "show ${result.config.placement} ad, scene=$scene")
        result.ad.let { ad2 ->
            when {
                ad2 is q6 -> { ad2.b.a = FullScreenCallback(result, onNext, 0); ad2.b(activity) }
                // A RemoteException while setting the callback is logged, and the ad is still
                // shown.
                ad2 is a_2 -> { try { (ad2 as ta).c?.u1(s_2(FullScreenCallback(result, onNext, 1))) } catch (e: RemoteException) { h_2.i("#007 Could not call remote method.", e) }; ad2.b(activity) }
                // These types skip showing and go straight to onNext. Any other type neither shows
                // nor calls onNext.
                ad2 is c_2 || ad2 is f_2 -> onNext()
            }
        }
        // Runs for every shown ad type, so the placement is reloaded after each show.
        releaseAd(ad)
    }

    /**
     * Returns at once if some placement already passes the filter. Otherwise it waits for each
     * placement's load in turn and stops at the first passing result. Unknown placements give a
     * null ad and are skipped without waiting.
     */
    suspend fun loadFirstAvailableAd(context: Context, placements: List<String>, filter: (AdRevenueTracker) -> Boolean) {
        if (selectAd(context, placements, filter) != null) return
        for (placement in placements) {
            val ad = getOrCreateAd(context, placement)
            ad?.deferred?.await()
            if (ad?.result?.let(filter) == true) break
        }
    }

    suspend fun initialize(context: Context) {
        // The mutex together with the initialized flag keeps concurrent callers from running the
        // setup twice.
        mutex.withLock {
            if (!initialized) {
                withContext(Dispatchers.Main) {
                    // Starts the Mobile Ads SDK and resumes once its initialization has completed
                    suspendCancellableCoroutine<Unit> { cont ->
                        val callback = InitCallback(cont)
                        val mgr = D0_2.j()
                        val lock = mgr.c
                        val shouldInit = synchronized(lock) {
                            when {
                                // Setup is already in progress, so this only queues the callback.
                                mgr.a -> { (mgr.e as ArrayList<Any?>).add(callback); false }
                                // Setup has already finished, so this resumes right away.
                                mgr.b -> { mgr.h(); initialized = true; cont.resume(Unit); false }
                                else -> { mgr.a = true; (mgr.e as ArrayList<Any?>).add(callback); true }
                            }
                        }
                        if (!shouldInit) return@suspendCancellableCoroutine
                        val ctx = context ?: throw IllegalArgumentException("Context cannot be null.")
                        synchronized(mgr.d) {
                            try {
                                mgr.e(ctx)
                                (mgr.f as a0_2).m1(C0_2(0, mgr))
                                (mgr.f as a0_2).p1(ab())
                                (mgr.g as l_2).javaClass
                                (mgr.g as l_2).javaClass
                            } catch (e: RemoteException) {
                                h_2.h("MobileAdsSettingManager initialization failed", e)
                            }
                            W7.a(ctx)
                            // The two flag reads decide whether setup runs on one of the two
                            // executors or on the calling (main) thread.
                            if ((u8.a.r() as Boolean) && (r_2.d.c.a(W7.ja) as Boolean)) {
                                h_2.b("Initializing on bg thread")
                                b_2.a.execute(d_2(mgr, 1, ctx))
                            } else if (u8.b.r() as Boolean) {
                                if (r_2.d.c.a(W7.ja) as Boolean) {
                                    b_2.b.execute(RunnableTask(mgr, 27, ctx))
                                } else {
                                    h_2.b("Initializing on calling thread")
                                    mgr.t(ctx)
                                }
                            } else {
                                h_2.b("Initializing on calling thread")
                                mgr.t(ctx)
                            }
                        }
                    }
                }
            }
        }
    }

}
