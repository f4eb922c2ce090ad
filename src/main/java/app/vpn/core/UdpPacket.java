/*
 * Value type for one IPv4 UDP datagram: source and destination addresses and ports plus the
 * payload bytes. equals, hashCode and toString all treat the payload by content, not by array
 * identity. Two packets carrying the same bytes between the same endpoints are therefore equal.
 */
package app.vpn.core;

import java.net.Inet4Address;
import java.util.Arrays;

public final class UdpPacket {
    public final Inet4Address destIp;
    public final int destPort;
    public final byte[] payload;
    public final int sourcePort;
    public final Inet4Address sourceIp;

    /**
     * The payload array is kept as given, so changing it later changes this packet's equality and
     * hash.
     */
    public UdpPacket(Inet4Address sourceIp, Inet4Address destIp, int sourcePort, int destPort, byte[] payload) {
        this.sourceIp = sourceIp;
        this.destIp = destIp;
        this.sourcePort = sourcePort;
        this.destPort = destPort;
        this.payload = payload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UdpPacket)) {
            return false;
        }
        UdpPacket udpPacket = (UdpPacket) obj;
        // Addresses are compared through areEqual; ports by value; payloads element by element.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceIp, udpPacket.sourceIp) || !kotlin.jvm.internal.Intrinsics.areEqual(this.destIp, udpPacket.destIp) || this.sourcePort != udpPacket.sourcePort || this.destPort != udpPacket.destPort || !Arrays.equals(this.payload, udpPacket.payload)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with factor 31 in the order sourceIp, destIp, sourcePort, destPort,
        // payload. Because hashCode is called on both addresses, a null address makes this throw.
        return Arrays.hashCode(this.payload) + ((((((this.destIp.hashCode() + (this.sourceIp.hashCode() * 31)) * 31) + this.sourcePort) * 31) + this.destPort) * 31);
    }

    public final String toString() {
        String payloadText = Arrays.toString(this.payload);
        StringBuilder sb = new StringBuilder("Udp(sourceIp=");
        sb.append(this.sourceIp);
        sb.append(", destIp=");
        sb.append(this.destIp);
        sb.append(", sourcePort=");
        sb.append(this.sourcePort);
        sb.append(", destPort=");
        sb.append(this.destPort);
        sb.append(", payload=");
        sb.append(payloadText);
        sb.append(")");
        return sb.toString();
    }
}
