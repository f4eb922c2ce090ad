/*
 * Where the backend is and how its certificate is pinned. The base URL can be pointed elsewhere
 * (a server on this machine for runs and tests) with the system property torrolin.base_url.
 */
package app.sync

object SyncDefaults {
    @JvmField
    val BASE_URL: String = System.getProperty("torrolin.base_url", "https://www.service.example/")

    /** SHA-256 pins ("sha256/...") for service.example and its subdomains; none are known, so none are enforced. */
    @JvmField
    val CERTIFICATE_PINS: List<String> = emptyList()
}
