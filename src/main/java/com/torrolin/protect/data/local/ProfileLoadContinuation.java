/*
 * Continuation for a LocalStore.emit call: invokeSuspend keeps the resumed result, sets the sign bit
 * of state, and calls emit again passing null and this object.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final LocalStore store;

    public ProfileLoadContinuation(LocalStore localStore, kotlin.coroutines.Continuation completion) {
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
