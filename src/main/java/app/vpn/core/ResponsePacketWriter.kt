/*
 * Builds an IPv4/UDP reply to a DNS query from the DoT client's answer bytes, with the query's
 * addresses and ports swapped and both checksums filled in. It then writes the packet under the
 * service's write mutex so concurrent workers never interleave writes. A null answer sends
 * nothing.
 */
package app.vpn.core

import app.vpn.ip.IpHeaderWriter
import app.setup.computeChecksum
import com.torrolin.protect.vpn.TorrolinVpnService
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.sync.withLock

suspend fun responsePacketWriter(
    client: DotClient,
    datagram: UdpPacket,
    service: TorrolinVpnService,
    output: FileOutputStream,
) {
    val answer =
        client.query(datagram.payload) ?: return
    val udpLen = 8 + answer.size
    // A 100-byte answer gives udpLen 108 and a 128-byte packet, counting the 20-byte IPv4 header.
    val packet = ByteArray(20 + udpLen)
    val buffer = ByteBuffer.wrap(packet).order(ByteOrder.BIG_ENDIAN)
    // 0x45 means version 4 with a header of five 32-bit words, which is 20 bytes.
    buffer.put(0, 0x45.toByte())
    buffer.put(1, 0)
    buffer.putShort(2, packet.size.toShort())
    buffer.putShort(4, 0)
    // 0x4000 sets Don't Fragment, followed by TTL 64 and protocol 17, which is UDP.
    buffer.putShort(6, 0x4000.toShort())
    buffer.put(8, 64)
    buffer.put(9, 17)
    // The checksum field must be zero while the header checksum is computed over the copied
    // header.
    buffer.putShort(10, 0)
    val dst = datagram.destIp
    IpHeaderWriter.putSourceAddress(buffer, dst.address) // the resolver answers
    val src = datagram.sourceIp
    IpHeaderWriter.putDestinationAddress(buffer, src.address)
    val header = ByteArray(20)
    buffer.position(0)
    buffer.get(header, 0, 20)
    buffer.putShort(10, computeChecksum(0, 20, 0, header).toShort())
    buffer.putShort(20, datagram.destPort.toShort())
    buffer.putShort(22, datagram.sourcePort.toShort())
    buffer.putShort(24, udpLen.toShort())
    buffer.putShort(26, 0)
    buffer.position(28)
    buffer.put(answer)
    // UDP checksum starts from the pseudo-header: both addresses, protocol 17 and the UDP length
    var pseudoHeaderSum = 0
    for (address in listOf(dst.address, src.address)) {
        pseudoHeaderSum += ((address[0].toInt() and 0xff) shl 8 or (address[1].toInt() and 0xff)) +
            ((address[2].toInt() and 0xff) shl 8 or (address[3].toInt() and 0xff))
    }
    val checksum = computeChecksum(20, udpLen, pseudoHeaderSum + 17 + udpLen, packet)
    // A computed checksum of zero is sent as 0xFFFF because a zero UDP checksum means no checksum.
    buffer.putShort(26, (if (checksum == 0) 0xFFFF else checksum).toShort())
    service.writeMutex.withLock {
        // Write failures are dropped, and the reply is simply lost.
        runCatching {
            output.write(packet)
        }
    }
}
