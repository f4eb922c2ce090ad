package com.torrolin.protect.vpn

import app.setup.computeChecksum
import app.setup.parseUdpPacket
import app.vpn.core.UdpPacket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.Inet4Address
import java.net.InetAddress

/** What the tun loop reads: IPv4/UDP parsing and the Internet checksum. */
class PacketTest {
    // 10.111.222.1:40000 -> 10.111.222.2:53, UDP length 12, payload de ad be ef.
    private val packet = "450000200000000040110000" + "0a6fde010a6fde02" + "9c400035000c0000" + "deadbeef"
    private fun bytes(hex: String) = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    private fun parse(hex: String, length: Int = hex.length / 2) = parseUdpPacket(length, bytes(hex))

    @Test
    fun aUdpDatagramParsesAndBadLengthsFragmentsAndOtherProtocolsDoNot() {
        val address = { last: Int -> InetAddress.getByAddress(byteArrayOf(10, 111, 222.toByte(), last.toByte())) as Inet4Address }
        assertEquals(UdpPacket(address(1), address(2), 40000, 53, bytes("deadbeef")), parse(packet))
        assertNull(parse(packet, 19)) // shorter than a header
        assertNull(parse(packet, 31)) // total length beyond what was read
        assertNull(parse(packet.replaceRange(0, 2, "65"))) // IPv6
        assertNull(parse(packet.replaceRange(18, 20, "06"))) // TCP
        assertNull(parse(packet.replaceRange(12, 14, "20"))) // a fragment
        assertNull(parse(packet.replaceRange(48, 52, "0020"))) // UDP length beyond the packet
        assertNull(parse(packet.replaceRange(48, 52, "0007"))) // UDP length under its header
    }

    @Test
    fun theChecksumFoldsCarriesAndPadsAnOddByte() {
        assertEquals(0x220d, computeChecksum(0, 8, 0, bytes("0001f203f4f5f6f7")))
        assertEquals(0x97cb, computeChecksum(1, 3, 0, bytes("ff123456")))
        assertEquals(0xfffe, computeChecksum(0, 0, 0x10000, ByteArray(0)))
    }
}
