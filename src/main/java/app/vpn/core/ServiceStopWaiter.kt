/*
 * Shuts down the DoT client if there is one, ignoring any failure.
 */
package app.vpn.core

suspend fun shutdownClientQuietly(client: DotClient?) {
    runCatching { client?.shutdown() }
}
