package com.melsarel.superproxy.views

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import app.ads2.ConnectStage
import app.library.TypedHolder
import app.signing.VpsRepository
import base.BaseActivity
import bindings.ExtraFunTestBinding
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the test behind the IP check ("CHECK") or the network security report ("SECURITY") under its
 * animation, then opens that screen after its ad. The security test measures packet loss to the
 * current server and hands the result to its observer (TypedHolder), which shows the ad 2 s later,
 * or at once on failure, and opens the report.
 */
class ExtraFunTestView : BaseActivity() {
    lateinit var binding: ExtraFunTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExtraFunTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any other FROM_TYPE, including none, takes the IP check path.
        if (intent.getStringExtra("FROM_TYPE") == "SECURITY") {
            val observer = TypedHolder(0, this)
            lifecycleScope.launch {
                // The probes run on IO. The string or the thrown exception then reaches the
                // observer back on the main thread.
                withContext(Dispatchers.IO) { runCatching { packetLoss() } }.fold(observer::p, observer::onError)
            }
        } else {
            // The 2 s delay lets the animation play before the ad and the IP check screen.
            binding.lottieView.postDelayed({
                AdHelper.show(ConnectStage.ExtraFunTestToCheckIp, this) {
                    startActivity(Intent(this, CheckIpView::class.java))
                    finish()
                }
            }, 2000L)
        }
    }

    /** Share of 5 connection probes to the current server's TCP port that got no answer within 1 s. */
    private fun packetLoss(): String {
        // A current server is required. Without one this throws, and runCatching routes it to
        // onError.
        val item = VpsRepository.combinedItem.value!!
        // The port comes from the first "tcp" entry, e.g. "udp:1194,tcp:443" gives 443. A missing
        // or unparsable entry also gives 443.
        val port = item.ports?.split(",")?.firstOrNull { it.trim().startsWith("tcp") }?.substringAfter(":")?.trim()?.toIntOrNull() ?: 443
        val lost = (1..5).count {
            runCatching { Socket().use { s -> s.connect(InetSocketAddress(item.ip, port), 1000) } }.isFailure
        }
        // Each of the 5 probes is worth 20%, e.g. 2 failures give "40%".
        return "${lost * 20}%"
    }
}
