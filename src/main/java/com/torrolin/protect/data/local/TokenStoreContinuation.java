/*
 * Continuation for StoredSessionCollector.emit: on resume it records the result, sets the sign bit of state, and
 * calls emit once more with a null first argument and itself.
 */
package com.torrolin.protect.data.local;

import com.torrolin.protect.data.local.StoredSessionCollector;

public final class TokenStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public TokenStoreContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
