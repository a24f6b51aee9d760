package com.melsarel.superproxy.driver

import backend.BackendServer
import java.io.File

/** The stand-in backend for tests: started once per sandbox from @BeforeClass, before the app asks for its URL. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0, File("stubs/backend/data.json")).also { System.setProperty("api.base.url", it.url()) }
    }
}
