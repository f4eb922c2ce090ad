/*
 * What DotClient is given to keep its own upstream sockets out of the tunnel: the service answers
 * with VpnService.protect, so DNS-over-TLS traffic goes straight to the network instead of looping
 * back through the tun.
 */
package app.icons

import java.net.Socket

fun interface ProtectCallback {
    /** True when [socket] now bypasses the VPN. */
    fun protect(socket: Socket): Boolean
}
