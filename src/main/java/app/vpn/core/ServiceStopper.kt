/*
 * Disconnects the DoT client on network loss.
 */
package app.vpn.core

suspend fun dropConnectionOnNetworkLost(client: DotClient) {
    client.onNetworkChanged()
}
