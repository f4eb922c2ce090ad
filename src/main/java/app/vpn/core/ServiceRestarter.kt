/*
 * Disconnects the DoT client, when a network becomes the default.
 */
package app.vpn.core

suspend fun dropConnectionOnNetworkAvailable(client: DotClient) {
    client.onNetworkChanged()
}
