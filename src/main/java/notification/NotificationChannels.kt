/*
 * Builds the three notification channels and sets their lights and vibration. Each channel builder
 * pairs with its own light and vibration helpers. These must run on a channel before it is
 * registered with the notification manager, because the system ignores later changes to those
 * settings.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** The engine's three channels: A background, B connection status, C user requests. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    /**
     * Importance rises from A (minimum) through B (low) to C (high), and with it how prominently
     * each channel's notifications appear.
     */
    fun newChannelA(id: String) = NotificationChannel(id, "Background message", NotificationManager.IMPORTANCE_MIN)
    fun newChannelB(id: String) = NotificationChannel(id, "Connection statistics", NotificationManager.IMPORTANCE_LOW)
    fun newChannelC(id: String) = NotificationChannel(id, "User requests", NotificationManager.IMPORTANCE_HIGH)

    fun enableLightsA(channel: NotificationChannel) {
        channel.enableLights(false)
        channel.lightColor = Color.DKGRAY
    }

    fun enableVibrationA(channel: NotificationChannel) = channel.enableVibration(false)

    fun enableLightsB(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
    }

    fun enableVibrationB(channel: NotificationChannel) = channel.enableVibration(false)

    fun enableLightsC(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.CYAN
    }

    fun enableVibrationC(channel: NotificationChannel) = channel.enableVibration(true)
}
