package com.torrolin.protect

import stubs.AndroidKeyStoreStandIn
import stubs.BackendStub

/**
 * The one backend stand-in of this test run; the app's base URL setting points at it, and so does
 * the guard's server-date setting (its answers carry the real Date header).
 */
object Backend {
    val stub: BackendStub by lazy {
        AndroidKeyStoreStandIn.install()
        BackendStub().also {
            System.setProperty("torrolin.base_url", it.url)
            System.setProperty("torrolin.vendor_url", it.url)
        }
    }
}
