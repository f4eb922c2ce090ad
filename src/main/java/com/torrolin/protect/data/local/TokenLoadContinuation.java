/*
 * Continuation for StoredSessionCollector.emit: on resume it saves the result, sets the sign bit of state, and
 * calls emit again with null and this continuation.
 */
package com.torrolin.protect.data.local;

import com.torrolin.protect.data.local.StoredSessionCollector;

public final class TokenLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public TokenLoadContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
