/*
 * Keeps the app's remote configuration, VPS server list and chosen server in one process-wide
 * object, and exposes the list and choice as state flows. retrieveGlobalConfig stores the fetched
 * config in `config`, which getNoVpnPackages and getPriorityCountries read later, and registers
 * its ad placements with AdManager. retrieveVps or loadCachedVps supplies VpsData to
 * selectBestVps, which ranks the servers and publishes them. sharedPreferences must be assigned
 * before any method that reads or writes the cache.
 */
package app.signing

import analytics.ViewFinder
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import app.ads.AdManager
import app.ads3.AdConfig
import app.ads3.AdId
import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.databean.ConfigData
import com.melsarel.superproxy.databean.Response
import com.melsarel.superproxy.databean.VpsData
import com.melsarel.superproxy.databean.VpsItem
import common.AppJson
import scope.AppScope
import device.DeviceInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Holds the remote config, the VPS server list and the selected server.
 */
object VpsRepository {
    /**
     * Backing store for the cached config and VPS responses; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    val cache = HashMap<String, Any>()
    /**
     * Written only by applyAdConfigs; while null, getNoVpnPackages has no configured entries and
     * getPriorityCountries returns an empty list.
     */
    @JvmField var config: ConfigData? = null

    private val selectedItem = MutableStateFlow<VpsItem?>(null)
    @JvmField val selectedItemState: StateFlow<VpsItem?> = selectedItem.asStateFlow()

    /**
     * Public and mutable so callers can override the selection; selectBestVps clears it so a fresh
     * choice shows in combinedItem.
     */
    @JvmField val fallbackItem = MutableStateFlow<VpsItem?>(null)

    // A set fallback item takes precedence over the selected one
    @JvmField val combinedItem: StateFlow<VpsItem?> = combine(selectedItemState, fallbackItem) { a, b -> b ?: a }
        .stateIn(AppScope, SharingStarted.Eagerly, fallbackItem.value ?: selectedItem.value)

    private val servers = MutableStateFlow<List<VpsItem>>(emptyList())
    val serverState: StateFlow<List<VpsItem>> = servers.asStateFlow()

    /**
     * True while retrieveVps is running, which lets a second concurrent call return at once.
     */
    private val retrievalLock = MutableStateFlow(false)
    val retrievalLockState: StateFlow<Boolean> = retrievalLock.asStateFlow()

    /**
     * Retrieve global configuration from server.
     * 1. Fires RetrieveGlobal event
     * 2. On success applies ad configs and caches config data
     * 3. On failure fires GlobalFail event
     */
    suspend fun retrieveGlobalConfig() {
        try {
            ViewFinder.logEvent("RetrieveGlobal", null)
            val apiService = ApiClient.apiService
            val context = MyApp.instance
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val params = buildJsonObject {
                put("bundle_id", context.packageName)
                put("releaseId", PackageInfoCompat.getLongVersionCode(packageInfo))
                put("andriodNum", DeviceInfo.getAndroidId(context))
                put("advertId", DeviceInfo.getAdvertId(context))
                put("sdk", Build.VERSION.SDK_INT)
                put("langue", Locale.getDefault().language)
                put("countryCode", Locale.getDefault().country)
                put("timestamp", System.currentTimeMillis())
                put("landNet", DeviceInfo.getNetworkCountry(context))
                put("mobileSim", DeviceInfo.getSimCountry(context))
                put("useFirst", packageInfo.firstInstallTime)
            }

            val response = apiService.fetchConfig(params)
            if (response.status == 200) {
                val data = response.data
                if (data != null) {
                    // Ads are registered and `config` is set before the response is cached, so a
                    // failed write still leaves the config in memory.
                    applyAdConfigs(data)
                    cacheConfigData(response)
                } else {
                    ViewFinder.logEvent("GlobalFail") { putString("reason", "empty data") }
                }
            } else {
                ViewFinder.logEvent("GlobalFail") { putInt("status", response.status) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ViewFinder.logEvent("GlobalFail") { putString("error", e.message) }
        }
    }

    /**
     * Load cached VPS data or fall back to bundled vps.json asset.
     */
    fun loadCachedVps(): Response<VpsData>? {
        // If the cache is missing, cannot be decoded or holds a JSON null, control falls through
        // to the bundled asset.
        val cached = sharedPreferences.getString("cacheVpsData", null)
        if (cached != null) {
            try {
                val cachedResponse = AppJson.decodeFromString(Response.serializer(VpsData.serializer()).nullable, cached)
                if (cachedResponse != null) return cachedResponse
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fall back to bundled vps.json
        val assets = MyApp.instance.assets
        return try {
            val text = assets.open("vps.json").use { String(it.readBytes(), Charsets.UTF_8) }
            AppJson.decodeFromString(Response.serializer(VpsData.serializer()).nullable, text)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Get packages that should not route through VPN.
     * Trimmed, non-empty entries of the config's list; system packages are added for US users.
     */
    fun getNoVpnPackages(): Set<String> = buildSet {
        // For example, "a.b, ,c.d" yields {"a.b","c.d"}; blank pieces between commas are dropped.
        config?.noVpnPackage?.let { noVpnPackage ->
            noVpnPackage.splitToSequence(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .forEach { add(it) }
        }

        // For US users, add critical system packages to prevent breaking
        val countryCode = DeviceInfo.getSimCountry(MyApp.instance)
        // The test uses the SIM country, case-insensitively, not the locale; being a set, repeated
        // names appear once.
        if (countryCode.equals("us", ignoreCase = true)) {
            add(MyApp.instance.packageName)
            add("com.google.android.gms")
            add("com.google.android.gsf")
            add("com.android.vending")
        }
    }

    /**
     * Get priority countries list.
     * From backend config, converted to uppercase and reversed.
     */
    fun getPriorityCountries(): List<String> {
        val raw = config?.priorityCountry ?: return emptyList()
        // For example, "us, de" becomes ["US","DE"] and then ["DE","US"], so the first country
        // listed gets the highest index, which selectBestVps ranks first.
        return raw.split(",").map { it.uppercase().trim() }.reversed()
    }

    internal fun applyAdConfigs(configData: ConfigData) {
        this.config = configData
        // A null outerList maps to nothing, so only `config` changes.
        val adConfigs = configData.outerList.orEmpty().map { respAdConfig ->
            val adIds = respAdConfig.idList.map { id ->
                AdId(id.adUnitId, id.type, id.weight)
            }
            AdConfig(respAdConfig.place, ArrayList(adIds), respAdConfig.enabled)
        }
        // Placements are keyed by name: a later entry overwrites an earlier one with the same
        // placement, and placements absent from this response keep their old entries.
        adConfigs.forEach { adConfig ->
            AdManager.adUnits[adConfig.placement] = adConfig
        }
    }

    private fun cacheConfigData(response: Response<ConfigData>) {
        val str = AppJson.encodeToString(Response.serializer(ConfigData.serializer()), response)
        sharedPreferences.edit().putString("cacheConfigData", str).apply()
    }

    private fun cacheVpsData(response: Response<VpsData>?) {
        val prefs = sharedPreferences
        val str = response?.let { AppJson.encodeToString(Response.serializer(VpsData.serializer()), it) }
        // Passing a null string to SharedPreferences.Editor.putString removes the key.
        prefs.edit().putString("cacheVpsData", str).apply()
    }

    /**
     * Retrieve VPS list from server.
     * Fires VPSRetrieve event, selects best VPS, caches the response.
     * Returns true if retrieval succeeded, false on failure or when a retrieval is already running.
     */
    suspend fun retrieveVps(): Boolean {
        // getAndUpdate returns the previous value, so only the caller that flips false to true
        // continues. The early return comes before the try, so it does not clear a lock held by
        // another call.
        if (retrievalLock.getAndUpdate { true }) return false
        try {
            ViewFinder.logEvent("VPSRetrieve", null)
            val apiService = ApiClient.apiService
            val context = MyApp.instance
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val params = buildJsonObject {
                put("bundle_id", context.packageName)
                put("releaseId", PackageInfoCompat.getLongVersionCode(packageInfo))
                put("andriodNum", DeviceInfo.getAndroidId(context))
                put("advertId", DeviceInfo.getAdvertId(context))
                put("sdk", Build.VERSION.SDK_INT)
                put("langue", Locale.getDefault().language)
                put("countryCode", Locale.getDefault().country)
                put("timestamp", System.currentTimeMillis())
                put("landNet", DeviceInfo.getNetworkCountry(context))
                put("mobileSim", DeviceInfo.getSimCountry(context))
                put("useFirst", packageInfo.firstInstallTime)
            }

            val response = apiService.fetchVpsList(params)
            if (response.status == 200) {
                val data = response.data
                if (data != null) {
                    ViewFinder.logEvent("ListRetrieved", null)
                    // willCache = true makes every server be pinged before ranking.
                    selectBestVps(data, willCache = true)
                    cacheVpsData(response)
                    return true
                }
                ViewFinder.logEvent("RetrievalFailed") { putString("reason", "empty data") }
            } else {
                ViewFinder.logEvent("RetrievalFailed") { putInt("status", response.status) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ViewFinder.logEvent("RetrievalFailed") { putString("error", e.message) }
        } finally {
            // Runs on success, failure and exception alike, so the lock is always released by the
            // call that took it.
            retrievalLock.value = false
        }
        return false
    }

    /**
     * Select the best VPS server from the list.
     *
     * 1. Combine payLists and listServers
     * 2. If requested, test ping for all servers
     * 3. Sort by priority country, then by ping
     * 4. Keep servers in a priority country, or all if none match
     * 5. Keep servers within 1.3x of the fastest, pick one of them randomly
     */
    suspend fun selectBestVps(vpsData: VpsData, willCache: Boolean) {
        // payLists come first, so where pings and priorities tie, the stable sort keeps paid
        // servers ahead.
        val allServers = vpsData.payLists + vpsData.listServers

        if (willCache) {
            // coroutineScope waits until every launched ping test finishes, so the sort below sees
            // updated ping values; with willCache false the existing values are used.
            coroutineScope {
                allServers.forEach { server ->
                    launch { server.testPing() }
                }
            }
        }

        val priorityCountries = getPriorityCountries()

        val byPing = Comparator<VpsItem> { a, b -> a.ping.compareTo(b.ping) }
        // The priority list is reversed, so a higher index means a higher priority
        val sorted = allServers.sortedWith { a, b ->
            val priorityA = priorityCountries.indexOf(a.country.uppercase())
            // indexOf gives -1 for unlisted countries, placing them after every listed one.
            val priorityB = priorityCountries.indexOf(b.country.uppercase())
            // The order is descending by priority index and then ascending by ping.
            if (priorityA != priorityB) priorityB.compareTo(priorityA) else byPing.compare(a, b)
        }

        val serversInPriority = sorted.filter { priorityCountries.contains(it.country.uppercase()) }
        // When no server is in a priority country, all sorted servers are kept.
        val candidates = serversInPriority.ifEmpty { sorted }

        val bestServer = if (candidates.isNotEmpty()) {
            val minPing = candidates.minOf { it.ping }
            // For example, a minimum of 100 gives a bound of 130: a server at 125 stays and one at
            // 140 is dropped.
            val topCandidates = candidates.filter { it.ping.toFloat() <= minPing * 1.3f }
            // The fallback applies when the filter keeps nothing, e.g. a minimum of -10 gives a
            // bound of -13, which excludes every server.
            topCandidates.ifEmpty { candidates }.random()
        } else {
            null
        }

        // An empty list publishes null as the selection.
        selectedItem.value = bestServer
        // Clearing the override lets combinedItem show bestServer instead of an older fallback.
        fallbackItem.value = null
        // Published in ranked order, including servers outside the priority countries.
        servers.value = sorted
    }
}
