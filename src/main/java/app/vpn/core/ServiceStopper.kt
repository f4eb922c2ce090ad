/*
 * Disconnects the packet handler from a coroutine.
 */
package app.vpn.core

suspend fun serviceStopper(packetHandler: DotClient) {
    packetHandler.onNetworkChanged()
}
