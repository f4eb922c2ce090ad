/*
 * Writes the address fields of an IPv4 header: the source address at byte 12 and the destination
 * address at byte 16. ResponsePacketWriter builds its reply headers with it.
 */
package app.vpn.ip

import java.nio.ByteBuffer

object IpHeaderWriter {
    fun putSourceAddress(header: ByteBuffer, address: ByteArray) = putAddress(header, 12, address)

    fun putDestinationAddress(header: ByteBuffer, address: ByteArray) = putAddress(header, 16, address)

    /** Absolute puts, so the buffer's position stays where the caller left it. */
    private fun putAddress(header: ByteBuffer, offset: Int, address: ByteArray) {
        for (i in 0 until 4) header.put(offset + i, address[i])
    }
}
