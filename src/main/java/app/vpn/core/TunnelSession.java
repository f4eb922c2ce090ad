/*
 * Holds one TLS connection: the socket, its output stream and a volatile open flag. PacketReader
 * clears that flag when its read loop ends. A second, no-argument constructor fills socket, output
 * and pendingRequests with a u1 object, a LinkedHashMap and a LinkedHashSet instead.
 */
package app.vpn.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.net.ssl.SSLSocket;

import u1.c_2;

public final class TunnelSession {
    public final Object output;
    public Object pendingRequests;
    public final Object socket;

    /**
     * Volatile because PacketReader writes it from its own coroutine while other threads may read
     * it.
     */
    public volatile boolean open;

    /**
     * The DataInputStream is not stored here; PacketReader receives it directly.
     */
    public TunnelSession(SSLSocket sSLSocket, DataInputStream dataInputStream, DataOutputStream dataOutputStream) {
        this.socket = sSLSocket;
        this.output = dataOutputStream;
        this.open = true;
    }

    /**
     * A null argument is ignored; a close failure is rethrown wrapped in RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public TunnelSession() {
        this.socket = new c_2();
        this.output = new LinkedHashMap();
        this.pendingRequests = new LinkedHashSet();
    }
}
