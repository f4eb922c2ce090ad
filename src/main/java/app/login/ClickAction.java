/*
 * No-argument action with two modes picked by constructor. Kind 0 passes a stored Country to a
 * stored callback. Kind 1 drives reader: the first read, flagged true, must succeed, further reads
 * run until one returns false, then handler gets a status and the reader goes to Util.closeQuietly.
 * Kind 1 is OkHttp's Http2Connection.ReaderRunnable, folded into this class.
 */
package app.login;

import java.io.IOException;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(Function1 callback, Country country) {
        this.kind = 0;
        this.first = callback;
        this.second = country;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                Function1 callback = (Function1)this.first;
                Country country = (Country)this.second;
                callback.invoke(country);
                return Unit.INSTANCE;
        }

        Http2Connection handler = (Http2Connection)this.second;
        Http2Reader reader = (Http2Reader)this.first;

        try {
            if (!reader.nextFrame(true, handler.getReaderRunnable())) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // Empty body: reader.nextFrame does the work on each call, and the loop just repeats until it
            // returns false.
            while(reader.nextFrame(false, handler.getReaderRunnable())) {
            }
        } catch (IOException e) {
            handler.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
            Util.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            handler.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
            Util.closeQuietly(reader);
            throw e;
        }
        handler.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
        Util.closeQuietly(reader);
        return Unit.INSTANCE;
    }

    public ClickAction(Http2Connection handler, Http2Reader reader) {
        this.kind = 1;
        this.second = handler;
        this.first = reader;
    }
}
