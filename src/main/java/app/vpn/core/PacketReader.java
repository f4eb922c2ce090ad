/*
 * Coroutine body that reads DNS responses from the tunnel and completes the query waiting on each
 * one. Every message is a two-byte unsigned length followed by that many bytes. The message id is
 * removed from DotClient.pendingQueries and the bytes go to the matching waiter through S. Reading
 * stops on a zero length or any read error, and the session is then marked closed.
 */
package app.vpn.core;

import java.io.DataInputStream;

import L2.e_2;
import E2.j_2;
import X2.x_2;
import X2.m_2;
import X2.n_2;
import C2.d_2;
import y2.a_2;
import y2.z_2;

public final class PacketReader extends j_2 implements e_2 {
    public Object scope;
    public final DotClient tunnel;
    public final DataInputStream stream;
    public final TunnelSession session;

    public PacketReader(TunnelSession session, DataInputStream dataInputStream, DotClient tunnel, d_2 completion) {
        super(2, completion);
        this.session = session;
        this.stream = dataInputStream;
        this.tunnel = tunnel;
    }

    @Override
    public final d_2 create(Object obj, d_2 completion) {
        PacketReader packetReader = new PacketReader(this.session, this.stream, this.tunnel, completion);
        packetReader.scope = obj;
        return packetReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.e(obj);
        DataInputStream dataInputStream = this.stream;
        DotClient dotClient = this.tunnel;
        try {
            while (true) {
                int unsignedShort = dataInputStream.readUnsignedShort();
                // readUnsignedShort yields 0 to 65535, so only a zero length ends the loop; the
                // prefix bytes 00 00 stop reading.
                if (unsignedShort == 0 || unsignedShort > 65535) {
                    break;
                }
                byte[] bArr = new byte[unsignedShort];
                dataInputStream.readFully(bArr);
                // A one-byte message is read but dropped because it has no full id. For example, a
                // message starting 0x12 0x34 has id 0x1234 = 4660.
                if (unsignedShort >= 2) {
                    // the first two bytes of a DNS message are its query id
                    int i = ((bArr[0] & 255) << 8) | (bArr[1] & 255);
                    Integer numValueOf = new Integer(i);
                    // Removing the entry means a second reply with the same id finds nothing and
                    // is dropped.
                    m_2 pending = (m_2) dotClient.pendingQueries.remove(numValueOf);
                    if (pending != null) {
                        ((n_2) pending).S(bArr);
                    }
                }
            }
        } catch (Throwable th) {
            // End of stream or a socket error ends the loop here; the error goes to a_2.b and is
            // not rethrown.
            a_2.b(th);
        }
        // Runs whether the loop broke or failed, so the session reads as closed once reading
        // stops.
        session.open = false;
        return z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PacketReader) create((x_2) obj, (d_2) obj2)).invokeSuspend(z_2.a);
    }
}
