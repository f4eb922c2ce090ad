/*
 * Coroutine body that reads DNS responses from the session and completes the query waiting on each
 * one. Every message is a two-byte unsigned length followed by that many bytes. The message id is
 * removed from DotClient.pendingQueries and the bytes go to the matching waiter through complete.
 * Reading stops on a zero length or any read error, and the session is then marked closed.
 */
package app.vpn.core;

import java.io.DataInputStream;

import app.vpn.core.DotClient.TlsSession;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DotResponseReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DotClient client;
    public final DataInputStream stream;
    public final TlsSession session;

    public DotResponseReader(TlsSession session, DataInputStream dataInputStream, DotClient client, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.stream = dataInputStream;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        DotResponseReader responseReader = new DotResponseReader(this.session, this.stream, this.client, completion);
        responseReader.scope = obj;
        return responseReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DataInputStream dataInputStream = this.stream;
        DotClient dotClient = this.client;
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
                    CompletableDeferred pending = dotClient.pendingQueries.remove(numValueOf);
                    if (pending != null) {
                        pending.complete(bArr);
                    }
                }
            }
        } catch (Throwable th) {
            // End of stream or a socket error ends the loop here; the error goes to
            // ResultKt.createFailure and is not rethrown.
            ResultKt.createFailure(th);
        }
        // Runs whether the loop broke or failed, so the session reads as closed once reading
        // stops.
        session.open = false;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DotResponseReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
