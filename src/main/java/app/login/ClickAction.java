/*
 * No-argument action with two modes picked by constructor. Kind 0 passes a stored Country to a
 * stored callback. Kind 1 drives reader: the first read, flagged true, must succeed, further reads
 * run until one returns false, then handler gets a status and the reader goes to p3.b_2.d.
 */
package app.login;

import java.io.IOException;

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

        v3.n_2 handler = (v3.n_2)this.second;
        v3.r_2 reader = (v3.r_2)this.first;

        try {
            if (!reader.a(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // Empty body: reader.a does the work on each call, and the loop just repeats until it
            // returns false.
            while(reader.a(false, this)) {
            }
        } catch (IOException e) {
            handler.a(2, 2, e);
            p3.b_2.d(reader);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            handler.a(3, 3, null);
            p3.b_2.d(reader);
            throw e;
        }
        handler.a(1, 9, null);
        p3.b_2.d(reader);
        return Unit.INSTANCE;
    }

    public ClickAction(v3.n_2 handler, v3.r_2 reader) {
        this.kind = 1;
        this.second = handler;
        this.first = reader;
    }
}
