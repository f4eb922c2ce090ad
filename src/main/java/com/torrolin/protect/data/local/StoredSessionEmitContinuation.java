/*
 * Saves the resumed value in result and calls emit on its StoredSessionCollector with null and
 * itself.
 */
package com.torrolin.protect.data.local;

public final class StoredSessionEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final StoredSessionCollector this$0;
    /**
     * The sign bit is set on each resume; the other bits are left as they were.
     */
    public int label;

    public StoredSessionEmitContinuation(StoredSessionCollector storedSessionCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = storedSessionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
