/*
 * Resumes a suspended StoredSessionCollector.f call; invokeSuspend records the incoming result,
 * turns on the sign bit of state, and re-enters f passing null and this continuation.
 */
package com.torrolin.protect.data.local;

public final class SessionStoreContinuation extends E2.c_2 {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public SessionStoreContinuation(StoredSessionCollector collector, C2.d_2 completion) {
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
