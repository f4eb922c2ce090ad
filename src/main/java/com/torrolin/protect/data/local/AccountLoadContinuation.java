/*
 * Resumes StoredSessionCollector.emit: invokeSuspend records the value it receives, sets the sign bit of state,
 * and re-enters emit with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import com.torrolin.protect.data.local.StoredSessionCollector;

public final class AccountLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public AccountLoadContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
