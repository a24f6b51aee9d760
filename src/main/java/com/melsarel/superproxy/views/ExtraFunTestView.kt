package com.melsarel.superproxy.views

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import app.ads2.ConnectStage
import app.signing.VpsRepository
import base.BaseActivity
import bindings.ExtraFunTestBinding
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the test behind the IP check ("CHECK") or the network security report ("SECURITY"), then
 * opens that screen after its ad; the security test measures packet loss to the current server.
 */
class ExtraFunTestView : BaseActivity() {
    lateinit var binding: ExtraFunTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExtraFunTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val security = intent.getStringExtra("FROM_TYPE") == "SECURITY"
        lifecycleScope.launch {
            val packetLoss = if (security) withContext(Dispatchers.IO) { packetLoss() } else ""
            delay(2000)
            if (security) {
                AdHelper.show(ConnectStage.ExtraFunTestToSecurity, this@ExtraFunTestView) {
                    startActivity(Intent(this@ExtraFunTestView, NetSecurityView::class.java).putExtra("PACKETLOSS", packetLoss))
                    finish()
                }
            } else {
                AdHelper.show(ConnectStage.ExtraFunTestToCheckIp, this@ExtraFunTestView) {
                    startActivity(Intent(this@ExtraFunTestView, CheckIpView::class.java))
                    finish()
                }
            }
        }
    }

    /** Share of 5 connection probes to the current server that got no answer within 1 s. */
    private fun packetLoss(): String {
        val item = VpsRepository.combinedItem.value ?: return "100%"
        val port = item.ports?.split(",")?.firstNotNullOfOrNull { it.substringAfter(":").trim().toIntOrNull() } ?: 443
        val lost = (1..5).count {
            runCatching { Socket().use { s -> s.connect(InetSocketAddress(item.ip, port), 1000) } }.isFailure
        }
        return "${lost * 20}%"
    }

    companion object {
        const val U = 0
    }
}
