/*
 * Disconnects the DoT client from a coroutine.
 */
package app.vpn.core

suspend fun dropConnectionOnNetworkLost(client: DotClient) {
    client.onNetworkChanged()
}
