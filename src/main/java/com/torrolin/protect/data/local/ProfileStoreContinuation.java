/*
 * Resumes a LocalStore.emit call: invokeSuspend stores the value it is resumed with, sets the top bit
 * of state, and hands itself back to emit with null.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class ProfileStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final LocalStore store;

    public ProfileStoreContinuation(LocalStore localStore, kotlin.coroutines.Continuation completion) {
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
