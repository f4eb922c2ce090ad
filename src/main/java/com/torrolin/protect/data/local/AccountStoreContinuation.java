/*
 * Continuation that resumes StoredSessionCollector.emit: invokeSuspend saves the resumed result, sets
 * the sign bit of state, and calls emit again with null and itself.
 */
package com.torrolin.protect.data.local;

public final class AccountStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public AccountStoreContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
