/*
 * Continuation for LocalStore.emit: on resume it saves the result, sets the sign bit of state, and
 * calls emit again with null and this continuation.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class TokenLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final LocalStore store;

    public TokenLoadContinuation(LocalStore localStore, kotlin.coroutines.Continuation completion) {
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
