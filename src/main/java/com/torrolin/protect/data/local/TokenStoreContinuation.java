/*
 * Continuation for LocalStore.f: on resume it records the result, sets the sign bit of state, and
 * calls f once more with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class TokenStoreContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final LocalStore store;

    public TokenStoreContinuation(LocalStore localStore, C2.d_2 completion) {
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
