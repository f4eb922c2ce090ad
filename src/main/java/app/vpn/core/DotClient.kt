/*
 * A caller's query registers a deferred in pendingQueries and is written to one shared TLS session
 * by sendWithRetry. It then waits on that deferred, which nothing in this class completes;
 * shutdown only cancels it. Opening, writing and closing the session all run under the mutex. Each
 * session owns a DotResponseReader coroutine that is given the session, its input stream and the
 * client.
 */
package app.vpn.core

import app.icons.ProtectCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * DNS-over-TLS client (DNS over TCP inside TLS, RFC 7858 2-byte length prefix).
 *
 * Session reuse: it keeps one TLS connection open and reads all responses with a single
 * reader coroutine instead of opening a new TLS connection per query.
 * Request/response matching: the query's 2-byte id is replaced with an id of its own, and the
 * response gets the caller's id back before it is returned, so queries on the same connection
 * can run in parallel.
 */
class DotClient(
    private val hostname: String,
    private val socketProtector: ProtectCallback,
    private val scope: CoroutineScope,
    ) {

    /**
     * Serializes connect, write and disconnect, so two queries never interleave a length prefix
     * and a body on the stream.
     */
    private val mutex: Mutex = Mutex()
    private var connection: TlsSession? = null
    /**
     * Keyed by wire id; an entry lives only while its query call runs.
     */
    @JvmField internal val pendingQueries = ConcurrentHashMap<Int, CompletableDeferred<ByteArray?>>()
    /**
     * Wire ids wrap at 16 bits: when the counter moves from 65535 to 65536, the wire id is 0.
     */
    private val nextQueryId = AtomicInteger(0)

    /** Closes the connection, stops the reader and cancels all pending queries. */
    suspend fun shutdown() {
        // Disconnecting under the lock keeps it from racing a send that is in progress.
        mutex.withLock { disconnect() }
        // Callers suspended in query are woken by the cancellation instead of waiting out their
        // timeout.
        for (pending in pendingQueries.values) pending.cancel()
        pendingQueries.clear()
    }

    private fun openConnection(): TlsSession {
        val rawSocket = Socket()
        // The plain socket goes to socketProtector before it connects or carries any bytes.
        socketProtector.protect(rawSocket)
        val socket = try {
            rawSocket.connect(InetSocketAddress(hostname, DOT_PORT), CONNECT_TIMEOUT_MS)
            val socketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
            // autoClose = true so closing the socket also closes the raw socket under it.
            (socketFactory.createSocket(rawSocket, hostname, DOT_PORT, true) as SSLSocket).apply {
                sslParameters =
                    sslParameters.apply {
                        // The HTTPS algorithm makes the handshake check the certificate against
                        // hostname, and the SNI entry names the same host.
                        endpointIdentificationAlgorithm = "HTTPS"
                        serverNames = listOf(SNIHostName(hostname))
                    }
                // Handshaking here makes TLS failures throw inside openConnection, where
                // sendWithRetry catches them.
                startHandshake()
            }
        } catch (e: Exception) {
            // A failed connect or handshake closes the raw socket, and with it the TLS layer on
            // it, so no attempt leaves a socket open.
            runCatching { rawSocket.close() }
            throw e
        }
        // Both streams are buffered, so every write needs a flush before it reaches the socket.
        val input = DataInputStream(socket.inputStream.buffered())
        val output = DataOutputStream(socket.outputStream.buffered())
        // reader is set before the session is returned, so disconnect can always cancel it.
        return TlsSession(socket, input, output).apply {
            // The reader runs in [scope], so it stops when the scope is cancelled. DotResponseReader is
            // the compiled body of a suspend lambda of the scope, and runs here as that.
            reader = scope.launch(Dispatchers.IO) {
                (DotResponseReader(this@apply, input, this@DotClient, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
    }

    /** Sends one DNS query; the reply carries the caller's id, or null on failure or timeout. */
    suspend fun query(packet: ByteArray): ByteArray? {
        // Fewer than 2 bytes cannot hold an id, and more than 0xFFFF cannot fit the 2-byte length
        // prefix.
        if (packet.size < 2 || packet.size > 0xFFFF) return null
        // The caller's id is replaced by a 16-bit id unique on this connection and put back
        // into the reply.
        val id = ((packet[0].toInt() and 0xFF) shl 8) or (packet[1].toInt() and 0xFF)
        val wireId = nextQueryId.incrementAndGet() and 0xFFFF
        // The copy leaves the caller's array unchanged.
        val sent = packet.copyOf().also {
            it[0] = (wireId shr 8).toByte(); it[1] = (wireId and 0xFF).toByte()
        }
        val pending = CompletableDeferred<ByteArray?>()
        // The entry is registered before sending, so a reply that arrives quickly still finds it.
        pendingQueries[wireId] = pending
        try {
            if (!sendWithRetry(packet = sent)) return null
            // A timeout after 5 seconds, or a null reply, gives null.
            val reply = withTimeoutOrNull(5000L) { pending.await() } ?: return null
            if (reply.size >= 2) {
                reply[0] = (id shr 8).toByte()
                reply[1] = (id and 0xFF).toByte()
            }
            return reply
        } finally {
            // Removal also runs on failure, timeout or cancellation, so entries never outlive
            // their query.
            pendingQueries.remove(wireId)
        }
    }

    /** Internal and named for the JVM so that SendWithRetryContinuation (its continuation class) reaches it. */
    @JvmName("sendWithRetry")
    internal suspend fun sendWithRetry(packet: ByteArray): Boolean = mutex.withLock {
        repeat(2) { attempt ->
            if (connection?.open == false) disconnect()
            val session = try {
                connection ?: openConnection().also { connection = it }
            } catch (e: Exception) {
                android.util.Log.w("TorrolinVpn", "DoT connect failed (attempt ${attempt + 1})", e)
                // A failed connect leaves connection null, so the next attempt opens a fresh one.
                return@repeat
            }
            try {
                // A 45-byte query is sent as 0x00 0x2D followed by its body.
                session.output.writeShort(packet.size)
                session.output.write(packet)
                session.output.flush()
                return true
            } catch (_: Exception) {
                // broken pipe / dropped connection: reconnect and retry
            }
            // After a failed write the session is dropped, and the second attempt reconnects; two
            // failures return false.
            disconnect()
        }
        false
    }

    /** The default network changed: the open TLS socket still belongs to the previous
     * network, so the connection is closed and the next [query] opens a new one. */
    suspend fun onNetworkChanged() = mutex.withLock {
        if (connection != null) {
            android.util.Log.i("TorrolinVpn", "network changed — dropping the DoT connection")
            disconnect()
        }
    }

    private fun disconnect() {
        connection?.let {
            it.open = false
            // Cancelling alone cannot stop a blocking read, but closing the socket makes that read
            // fail.
            it.reader.cancel()
            // A failing close is ignored, so connection is still cleared.
            runCatching { it.socket.close() }
        }
        connection = null
    }

    internal class TlsSession(
        val socket: SSLSocket,
        val input: DataInputStream,
        val output: DataOutputStream
    ) {
        lateinit var reader: Job

        /** Cleared by DotResponseReader on its own thread when reading stops. */
        @Volatile @JvmField var open = true
    }

    private companion object {
        const val DOT_PORT = 853
        const val CONNECT_TIMEOUT_MS = 8_000
    }
}
