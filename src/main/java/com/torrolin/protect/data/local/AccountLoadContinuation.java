/*
 * Resumes LocalStore.f: invokeSuspend records the value it receives, sets the sign bit of state,
 * and re-enters f with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import storage.LocalStore;

public final class AccountLoadContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final LocalStore store;

    public AccountLoadContinuation(LocalStore localStore, C2.d_2 completion) {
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
