/*
 * Stores the resumed result and, on invokeSuspend, calls back into the owning
 * StoredSessionCollector's f with null and itself as arguments.
 */
package com.torrolin.protect.data.local;

public final class ZPrefsContinuation extends E2.c_2 {
    public Object result;
    public final StoredSessionCollector this$0;
    /**
     * Only the sign bit is set on resume; the lower bits keep their value.
     */
    public int label;

    public ZPrefsContinuation(StoredSessionCollector storedSessionCollector, C2.d_2 continuation) {
        super(continuation);
        this.this$0 = storedSessionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.this$0.f(null, this);
    }

}
