/*
 * Continuation for LocalStore.emit: on resume it records the result, sets the sign bit of state, and
 * calls emit once more with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class TokenStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final LocalStore store;

    public TokenStoreContinuation(LocalStore localStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        store = localStore;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }

}
