package com.torrolin.protect

import stubs.AndroidKeyStoreStandIn
import stubs.BackendStub

/** The one backend stand-in of this test run; the app's base URL setting points at it. */
object Backend {
    val stub: BackendStub by lazy {
        AndroidKeyStoreStandIn.install()
        BackendStub().also { System.setProperty("torrolin.base_url", it.url) }
    }
}
