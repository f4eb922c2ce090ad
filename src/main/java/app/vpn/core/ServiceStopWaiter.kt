/*
 * Shuts down the packet handler if there is one, ignoring any failure.
 */
package app.vpn.core

suspend fun serviceStopWaiter(packetHandler: DotClient?) {
    runCatching { packetHandler?.shutdown() }
}
