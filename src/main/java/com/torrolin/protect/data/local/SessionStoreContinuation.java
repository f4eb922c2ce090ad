/*
 * Resumes a suspended StoredSessionCollector.emit call; invokeSuspend records the incoming result,
 * turns on the sign bit of state, and re-enters emit passing null and this continuation.
 */
package com.torrolin.protect.data.local;

public final class SessionStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public SessionStoreContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        store = collector;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.store.emit(null, this);
    }

}
