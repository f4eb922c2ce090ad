/*
 * Continuation that resumes StoredSessionCollector.f: invokeSuspend saves the resumed result, sets
 * the sign bit of state, and calls f again with null and itself.
 */
package com.torrolin.protect.data.local;

public final class AccountStoreContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public AccountStoreContinuation(StoredSessionCollector collector, C2.d_2 completion) {
        super(completion);
        store = collector;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.f(null, this);
    }

}
