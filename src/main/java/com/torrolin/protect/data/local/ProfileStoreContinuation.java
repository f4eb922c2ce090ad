/*
 * Resumes a StoredSessionCollector.emit call: invokeSuspend stores the value it is resumed with, sets the top bit
 * of state, and hands itself back to emit with null.
 */
package com.torrolin.protect.data.local;

import com.torrolin.protect.data.local.StoredSessionCollector;

public final class ProfileStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object result;
    public final StoredSessionCollector store;

    public ProfileStoreContinuation(StoredSessionCollector collector, kotlin.coroutines.Continuation completion) {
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
