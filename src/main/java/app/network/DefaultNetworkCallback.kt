/*
 * Follows the default network while the tunnel is up. When a network becomes the default or the
 * default one is lost, the DoT client's open connection belongs to a network that no longer
 * carries traffic, so it is dropped (dropConnectionOnNetworkAvailable, dropConnectionOnNetworkLost)
 * and the next query opens a new one. The work runs on the service scope, which the service cancels when it stops.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.vpn.core.DotClient
import app.vpn.core.dropConnectionOnNetworkAvailable
import app.vpn.core.dropConnectionOnNetworkLost
import com.torrolin.protect.vpn.TorrolinVpnService
import kotlinx.coroutines.launch

class DefaultNetworkCallback(
    private val service: TorrolinVpnService,
    private val client: DotClient,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        service.scope.launch { dropConnectionOnNetworkAvailable(client) }
    }

    override fun onLost(network: Network) {
        service.scope.launch { dropConnectionOnNetworkLost(client) }
    }
}
