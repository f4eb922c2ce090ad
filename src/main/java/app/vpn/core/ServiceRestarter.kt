/*
 * Disconnects the DoT client, exactly as the stop path does.
 */
package app.vpn.core

suspend fun dropConnectionOnNetworkAvailable(client: DotClient) {
    client.onNetworkChanged()
}
