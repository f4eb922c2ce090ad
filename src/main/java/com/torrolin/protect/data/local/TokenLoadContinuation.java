/*
 * Continuation for LocalStore.f: on resume it saves the result, sets the sign bit of state, and
 * calls f again with null and this continuation.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class TokenLoadContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final LocalStore store;

    public TokenLoadContinuation(LocalStore localStore, C2.d_2 completion) {
        super(completion);
        store = localStore;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.f(null, this);
    }

}
