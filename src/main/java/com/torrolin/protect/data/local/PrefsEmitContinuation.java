/*
 * Stores the resumed result and, on invokeSuspend, calls back into the owning
 * StoredSessionCollector's emit with null and itself as arguments.
 */
package com.torrolin.protect.data.local;

public final class PrefsEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final StoredSessionCollector this$0;
    /**
     * Only the sign bit is set on resume; the lower bits keep their value.
     */
    public int label;

    public PrefsEmitContinuation(StoredSessionCollector storedSessionCollector, kotlin.coroutines.Continuation continuation) {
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
