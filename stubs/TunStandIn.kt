/*
 * Stand-in for the tun device, which Robolectric does not have: a shadow of VpnService.Builder whose
 * establish() hands the service one end of a Unix socket pair and keeps the other end as [tun],
 * where the test or the start writes IPv4/UDP packets as the phone's apps would and reads what the
 * service writes back. The other Builder calls the service makes only note the tun's address and
 * DNS server. The start and the tests register it with @Config(shadows = [TunStandIn::class]).
 */
package stubs

import android.app.PendingIntent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import sun.misc.Unsafe
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.FileDescriptor
import java.io.FileInputStream
import java.net.Inet4Address
import java.net.InetAddress
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@Implements(VpnService.Builder::class)
class TunStandIn {
    @RealObject private lateinit var builder: VpnService.Builder
    private var address = ""
    private var dnsServer = ""

    @Implementation fun setSession(session: String) = builder
    @Implementation fun setMtu(mtu: Int) = builder
    @Implementation fun addAddress(address: String, prefixLength: Int) = builder.also { this.address = address }
    @Implementation fun addDnsServer(address: String) = builder.also { dnsServer = address }
    @Implementation fun addRoute(address: String, prefixLength: Int) = builder
    @Implementation fun addDisallowedApplication(packageName: String) = builder
    @Implementation fun setConfigureIntent(intent: PendingIntent) = builder
    @Implementation fun setBlocking(blocking: Boolean) = builder

    @Implementation
    fun establish(): ParcelFileDescriptor {
        val path = Files.createTempDirectory("tun").resolve("socket")
        val (serviceEnd, peer) = ServerSocketChannel.open(StandardProtocolFamily.UNIX).use { server ->
            server.bind(UnixDomainSocketAddress.of(path))
            val peer = SocketChannel.open(UnixDomainSocketAddress.of(path))
            server.accept() to peer
        }
        Files.delete(path)
        Files.delete(path.parent)
        tun = Tun(InetAddress.getByName(address) as Inet4Address, InetAddress.getByName(dnsServer) as Inet4Address, peer, serviceEnd.fd)
        return TunEnd(serviceEnd)
    }

    /** The service's end; closing it shuts the socket first, which ends a read blocked on it. */
    private class TunEnd(private val channel: SocketChannel) : ParcelFileDescriptor(channel.fd) {
        override fun close() {
            runCatching { channel.shutdownInput() }
            channel.close()
            super.close()
        }
    }

    /**
     * The far end of the tun. The pair is a byte stream, so [write] waits until the service has read
     * the previous packet: each of its reads then gets one whole packet, as from a real tun.
     */
    class Tun(val address: Inet4Address, val dnsServer: Inet4Address, private val channel: SocketChannel, serviceFd: FileDescriptor) {
        private val unread = FileInputStream(serviceFd)
        private val packets = LinkedBlockingQueue<ByteArray>()

        init {
            thread(isDaemon = true, name = "tun-peer") {
                val input = DataInputStream(Channels.newInputStream(channel))
                runCatching {
                    while (true) {
                        val header = ByteArray(4).also(input::readFully)
                        val packet = header.copyOf(((header[2].toInt() and 0xff) shl 8) or (header[3].toInt() and 0xff))
                        input.readFully(packet, 4, packet.size - 4)
                        packets.put(packet)
                    }
                }
            }
        }

        fun write(packet: ByteArray) {
            while (runCatching { unread.available() }.getOrDefault(0) > 0) Thread.sleep(5)
            channel.write(ByteBuffer.wrap(packet))
        }

        /** The next packet the service wrote, or null when none comes within [timeoutMs]. */
        fun read(timeoutMs: Long = 8_000): ByteArray? = packets.poll(timeoutMs, TimeUnit.MILLISECONDS)

        /** An IPv4/UDP packet from the tun's address to its DNS server's [port] asking for [name]'s address. */
        fun query(name: String, id: Int = 0x5151, port: Int = 53): ByteArray {
            val dns = ByteArrayOutputStream().apply {
                write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
                name.split('.').forEach { write(it.length); write(it.toByteArray()) }
                write(byteArrayOf(0, 0, 1, 0, 1))
            }.toByteArray()
            return ByteBuffer.allocate(28 + dns.size).put(0x45).put(0).putShort((28 + dns.size).toShort()).putInt(0)
                .put(64).put(17).putShort(0).put(address.address).put(dnsServer.address)
                .putShort(40000.toShort()).putShort(port.toShort()).putShort((8 + dns.size).toShort()).putShort(0)
                .put(dns).array()
        }

        fun close() = channel.close()
    }

    companion object {
        /** The tun the service established last, or null before any. */
        @Volatile @JvmStatic var tun: Tun? = null

        /** The JDK keeps a channel's descriptor private; Unsafe reads it without --add-opens. */
        private val SocketChannel.fd: FileDescriptor
            get() {
                val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
                return unsafe.getObject(this, unsafe.objectFieldOffset(javaClass.getDeclaredField("fd"))) as FileDescriptor
            }
    }
}
