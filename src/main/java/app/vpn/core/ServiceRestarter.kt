/*
 * Disconnects the packet handler, exactly as the stop path does.
 */
package app.vpn.core

suspend fun serviceRestarter(packetHandler: DotClient) {
    packetHandler.onNetworkChanged()
}
