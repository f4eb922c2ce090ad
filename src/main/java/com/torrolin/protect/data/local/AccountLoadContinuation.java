/*
 * Resumes LocalStore.emit: invokeSuspend records the value it receives, sets the sign bit of state,
 * and re-enters emit with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class AccountLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final LocalStore store;

    public AccountLoadContinuation(LocalStore localStore, kotlin.coroutines.Continuation completion) {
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
