/*
 * Continuation for a StoredSessionCollector.emit call: invokeSuspend keeps the resumed result, sets the sign bit
 * of state, and calls emit again passing null and this object.
 */
package com.torrolin.protect.data.local;

import com.torrolin.protect.data.local.StoredSessionCollector;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public ProfileLoadContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
