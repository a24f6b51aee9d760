/*
 * Renders a native ad into a container for one screen. It waits for the session to be ready and
 * checks the screen's enable switch. It then maps the screen to a scene label and a layout with or
 * without media, and asks AdManager for an ad whose id type is "nav" or "ban". A NativeAd is bound
 * into an inflated NativeAdView, one other format is added as a view directly, and two formats
 * render nothing. The selection is released only when it holds a loaded ad.
 */
package app.ads2

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.ads.AdManager
import app.ads3.AdRevenueTracker
import app.ads3.SceneNames
import app.startup.ActionFunction
import app.flow.BaseActivity
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.q6
import kotlinx.coroutines.flow.first
import com.melsarel.superproxy.R

suspend fun Screen.renderNativeAd(session: BaseActivity, container: ViewGroup) {
    // Wait until the session is ready before showing an ad
    session.readyState.first { it }
    // Home reads the "home" switch, and the three connection-result screens share the "report"
    // switch. NetSecurity, CheckIp and ProxyList are always enabled.
    val enabled = when (this) {
        Screen.Home -> AdManager.isAdEnabled("home")
        Screen.ConnectSuccess -> AdManager.isAdEnabled("report")
        Screen.Disconnect -> AdManager.isAdEnabled("report")
        Screen.ConnectFailed -> AdManager.isAdEnabled("report")
        Screen.NetSecurity -> true
        Screen.CheckIp -> true
        Screen.ProxyList -> true
    }
    // When disabled, the container is left untouched and nothing is selected or released.
    if (enabled) {
        // The label is stored on the loaded ad and logged. For example, Disconnect maps to
        // "Mainnav", the same label as ConnectSuccess and ConnectFailed.
        val scene = when (this) {
            Screen.Home -> "Firstpagenav"
            Screen.ConnectSuccess -> "Mainnav"
            Screen.Disconnect -> "Mainnav"
            Screen.ConnectFailed -> "Mainnav"
            Screen.NetSecurity -> "Nsafenav"
            Screen.CheckIp -> "IPnav"
            Screen.ProxyList -> "ProxyList"
        }
        val places = SceneNames.scenes
        // Only the home screen uses the layout without a media view
        val withMedia = when (this) {
            Screen.Home -> false
            Screen.ConnectSuccess -> true
            Screen.Disconnect -> true
            Screen.ConnectFailed -> true
            Screen.NetSecurity -> true
            Screen.CheckIp -> true
            Screen.ProxyList -> true
        }
        // Only ads whose id type is "nav" or "ban" qualify for these screens.
        val action: (AdRevenueTracker) -> Boolean = { it.adId.type in listOf("nav", "ban") }
        // A null selection ends the function early. A selection whose result is null skips
        // rendering and is never released.
        val selection = AdManager.selectAd(container.context, places, action) ?: return
        val loaded = selection.result
        if (loaded != null) {
            // The scene is set before display, so later handling of this ad sees the label for the
            // current screen.
            loaded.scene = scene
            Log.d("AD_LOG", "show ${loaded.config.placement} ad, scene=$scene")
            val ad = loaded.ad
            // The when is checked in order, so the two no-render formats are matched before the
            // NativeAd branch.
            when (ad) {
                is q6, is f3.a_2 -> {
                    // Nothing to render for these formats
                }
                is NativeAd -> {
                    // Clearing first keeps the container holding at most one ad view.
                    container.removeAllViews()
                    if (withMedia) {
                        // Inflated without attaching to the container, so the view is added
                        // explicitly at the end of the branch.
                        val view = LayoutInflater.from(container.context).inflate(R.layout.compact_google_native_ad_layout, container, false)
                        // Each required child is looked up, and a missing one throws a
                        // NullPointerException naming its resource id.
                        val button = view.findViewById<Button>(R.id.google_native_ad_call_to_action) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_call_to_action)}")
                        val textView = view.findViewById<TextView>(R.id.google_native_ad_advertiser) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_advertiser)}")
                        val textView2 = view.findViewById<TextView>(R.id.google_native_ad_headline) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_headline)}")
                        val imageFilterView = view.findViewById<ImageFilterView>(R.id.google_native_ad_icon) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_icon)}")
                        val mediaView = view.findViewById<MediaView>(R.id.google_native_ad_media) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_media)}")
                        // The layout's root must be a NativeAdView, or this cast throws
                        // ClassCastException.
                        val adView = view as NativeAdView
                        val mediaContent = ad.mediaContent
                        // Media content is only assigned when the ad provides it. Otherwise the
                        // MediaView stays empty.
                        if (mediaContent != null) { mediaView.setMediaContent(mediaContent) }
                        imageFilterView.setImageDrawable(ad.icon?.drawable)
                        // Missing text fields become empty strings rather than nulls.
                        textView2.text = ad.headline ?: ""
                        textView.text = ad.body ?: ""
                        button.text = ad.callToAction ?: ""
                        // The asset views are registered on the NativeAdView before setNativeAd,
                        // so the SDK links each view to the ad it displays.
                        adView.mediaView = mediaView; adView.iconView = imageFilterView; adView.headlineView = textView2
                        adView.bodyView = textView; adView.callToActionView = button; adView.setNativeAd(ad)
                        container.addView(adView)
                    } else {
                        // This layout has no media view, so only the icon, headline, body and
                        // call-to-action views are looked up and registered.
                        val view = LayoutInflater.from(container.context).inflate(R.layout.google_native_ad_layout, container, false)
                        val button = view.findViewById<Button>(R.id.google_native_ad_call_to_action) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_call_to_action)}")
                        val textView = view.findViewById<TextView>(R.id.google_native_ad_advertiser) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_advertiser)}")
                        val textView2 = view.findViewById<TextView>(R.id.google_native_ad_headline) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_headline)}")
                        val imageFilterView = view.findViewById<ImageFilterView>(R.id.google_native_ad_icon) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.google_native_ad_icon)}")
                        val adView = view as NativeAdView
                        imageFilterView.setImageDrawable(ad.icon?.drawable)
                        textView2.text = ad.headline ?: ""
                        textView.text = ad.body ?: ""
                        button.text = ad.callToAction ?: ""
                        adView.iconView = imageFilterView; adView.headlineView = textView2; adView.bodyView = textView
                        adView.callToActionView = button; adView.setNativeAd(ad)
                        container.addView(adView)
                    }
                }
                is T2.f_2 -> {
                    // This format is itself a view and is added to the container without inflating
                    // a layout.
                    container.removeAllViews()
                    container.addView(ad)
                }
            }
            // Runs after any of the branches, including the ones that render nothing.
            AdManager.releaseAd(selection)
        }
    }
}
