package app.setup

import app.vpn.core.UdpPacket
import java.net.Inet4Address
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.net.UnknownHostException

fun computeChecksum(offset: Int, length: Int, sum: Int, data: ByteArray): Int {
    var index = offset
    var total = sum
    // end is the last index in range. Byte pairs are read big-endian while index < end, so an odd
    // length leaves exactly one byte at end.
    val end = length + offset - 1
    while (index < end) {
        total += ((data[index].toInt() and 0xff) shl 8) or (data[index + 1].toInt() and 0xff)
        index += 2
    }
    // A trailing odd byte counts as the high byte of a word whose low byte is zero. For example,
    // bytes 12 34 56 add 0x1234 and 0x5600 for 0x6834, giving a result of 0x97CB.
    if (index == end) {
        total += (data[index].toInt() and 0xff) shl 8
    }
    // Carries above 16 bits are folded back in until none remain, and then the sum is
    // complemented. With length 0 the result is just the folded complement of sum.
    while (true) {
        val carry = total shr 16
        if (carry == 0) {
            return total.inv() and 0xffff
        }
        total = (0xffff and total) + carry
    }
}

fun parseUdpPacket(length: Int, data: ByteArray): UdpPacket? {
    // 20 bytes is the smallest IPv4 header, and shorter input is rejected before any read.
    if (length < 20) {
        return null
    }
    val buffer = ByteBuffer.wrap(data, 0, length).order(ByteOrder.BIG_ENDIAN)
    val versionAndHeaderLength = buffer.get(0).toInt()
    if ((versionAndHeaderLength and 0xff) shr 4 != 4) {
        return null
    }
    // Header length is the low nibble counted in 32-bit words, so 5 gives 20 bytes. It must lie
    // between 20 and length.
    val headerLength = (versionAndHeaderLength and 0xf) * 4
    if (headerLength >= 20 && headerLength <= length) {
        val totalLength = buffer.getShort(2).toInt() and 0xffff
        // totalLength, read from bytes 2–3, must fit inside length and cover the header, which
        // keeps every later read inside the wrapped range.
        if (totalLength <= length && totalLength >= headerLength) {
            val flags = buffer.getShort(6).toInt()
            val moreFragments = (flags and 0x2000) != 0
            // Only whole datagrams pass: the more-fragments bit 0x2000 must be clear and the
            // 13-bit fragment offset must be zero.
            if (!moreFragments && (flags and 0x1fff) == 0) {
                if ((buffer.get(9).toInt() and 0xff) != 17) {
                    return null
                }
                val sourceAddress = readInet4Address(buffer, 12)
                val destinationAddress = readInet4Address(buffer, 16)
                // With a 20-byte header, the ports sit at 20 and 22, the UDP length at 24, and the
                // payload starts at 28. The 8-byte UDP header must fit within totalLength before
                // the ports are read.
                val payloadStart = headerLength + 8
                if (totalLength < payloadStart) {
                    return null
                }
                val sourcePort = buffer.getShort(headerLength).toInt() and 0xffff
                val destinationPort = buffer.getShort(headerLength + 2).toInt() and 0xffff
                val udpLength = buffer.getShort(headerLength + 4).toInt() and 0xffff
                // udpLength includes its own 8-byte header, so 8 yields an empty payload, and a
                // value reaching past totalLength returns null. The payload is copied into a new
                // array, so the result does not share data.
                if (udpLength >= 8 && headerLength + udpLength <= totalLength) {
                    val payloadLength = udpLength - 8
                    val payload = ByteArray(payloadLength)
                    System.arraycopy(data, payloadStart, payload, 0, payloadLength)
                    return UdpPacket(sourceAddress, destinationAddress, sourcePort, destinationPort, payload)
                }
            }
        }
    }
    return null
}

@Throws(UnknownHostException::class)
fun readInet4Address(buffer: ByteBuffer, offset: Int): Inet4Address {
    val address = ByteArray(4)
    // Absolute get calls read offset through offset + 3 and leave the buffer position unchanged.
    for (i in 0 until 4) {
        address[i] = buffer.get(offset + i)
    }
    val netAddress = InetAddress.getByAddress(address)
    // getByAddress given exactly four bytes returns an IPv4 address, so the cast matches.
    return netAddress as Inet4Address
}

/**
 * Decodes everything through this same object. Structures, inline values and elements all return
 * this or delegate to the plain value reads, and descriptor and index arguments are ignored.
 * Subclasses must supply decodeByte, decodeInt, decodeLong and decodeShort; every other typed read
 * goes through decodeValue.
 */
