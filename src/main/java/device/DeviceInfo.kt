package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

/** Device facts sent with every backend request; each is "" when unknown. */
object DeviceInfo {
    /**
     * ANDROID_ID is scoped to the app signing key and user on Android 8 and later.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** No advertising-id provider is bundled, so the id is always unknown. */
    fun getAdvertId(context: Context): String = ""

    /**
     * Both country values are lower-case ISO codes. The network and SIM countries differ while
     * roaming.
     */
    fun getNetworkCountry(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso ?: ""

    fun getSimCountry(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso ?: ""
}
