/*
 * Resumes a LocalStore.f call: invokeSuspend stores the value it is resumed with, sets the top bit
 * of state, and hands itself back to f with null.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class ProfileStoreContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final LocalStore store;

    public ProfileStoreContinuation(LocalStore localStore, C2.d_2 completion) {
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
