package com.melsarel.superproxy.driver

import backend.BackendServer
import java.io.File

/** The stand-in backend for tests: started once per sandbox from @BeforeClass, before the app asks for its URL. */
object TestBackend {
    /** A copy of the sample data that a test may edit (and must restore); the backend re-reads it at each request. */
    val data: File = File.createTempFile("data", ".json").also { File("stubs/backend/data.json").copyTo(it, true); it.deleteOnExit() }
    /**
     * Null until first asked for; down() replaces it with a new server.
     */
    private var current: BackendServer? = null
    val server: BackendServer
        get() = current ?: BackendServer.start(0, data).also { current = it; System.setProperty("api.base.url", it.url()) }

    /** The backend is unreachable while [block] runs, then answers again on the same port (earlier uploads are dropped). */
    fun <T> down(block: () -> T): T {
        // The same port keeps the app's api.base.url right after the restart.
        val port = java.net.URI(server.url()).port
        server.stop()
        try { return block() } finally { current = BackendServer.start(port, data) }
    }
}
