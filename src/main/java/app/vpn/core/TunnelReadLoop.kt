/*
 * Reads raw IP packets from the VPN tunnel descriptor, keeps only UDP datagrams addressed to port
 * 53, and hands each one to a coroutine in the service scope that writes the reply back through
 * the same descriptor. The loop runs until that scope is cancelled, and a read failure shuts the
 * service down as killed.
 */
package app.vpn.core

import android.os.ParcelFileDescriptor
import android.util.Log
import com.torrolin.protect.domain.model.StopReason
import app.setup.parseUdpPacket
import com.torrolin.protect.vpn.TorrolinVpnService
import java.io.EOFException
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun tunnelReadLoop(
    service: TorrolinVpnService,
    descriptor: ParcelFileDescriptor,
    client: DotClient,
) {
    val workers = service.scope
    val input = FileInputStream(descriptor.fileDescriptor)
    val output = FileOutputStream(descriptor.fileDescriptor)
    val buffer = ByteArray(32767)
    try {
        while (workers.isActive) {
            val length = input.read(buffer)
            // End of stream (-1) means the tun is gone and is handled as a read failure; an empty
            // read is skipped, and the loop reads again at once.
            if (length < 0) throw EOFException("tunnel closed")
            if (length == 0) continue
            val datagram = parseUdpPacket(length, buffer) ?: continue
            if (datagram.destPort != 53) continue // only DNS queries are handled
            // The payload is copied so the launched worker does not depend on whether it shares
            // storage with buffer, which the next read overwrites.
            val copy = UdpPacket(
                datagram.sourceIp,
                datagram.destIp,
                datagram.sourcePort,
                datagram.destPort,
                datagram.payload.copyOf(),
            )
            workers.launch {
                responsePacketWriter(client, copy, service, output)
            }
        }
    } catch (e: Exception) {
        // A failure is acted on only while the scope is active and this descriptor is still the
        // service's current tunnel, so errors from a replaced or cancelled tunnel are ignored.
        if (workers.isActive && service.tunnelFd === descriptor) {
            Log.e("ShieldVpn", "tunnel read failed — treating as a kill", e)
            service.shutdown(StopReason.Killed)
        }
    }
}
