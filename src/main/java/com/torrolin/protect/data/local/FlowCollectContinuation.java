/*
 * invokeSuspend saves the resumed value in result, then calls emit on the owning FlowTransform with
 * null and this continuation.
 */
package com.torrolin.protect.data.local;

import flow.FlowTransform;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowTransform this$0;
    /**
     * ORing in Integer.MIN_VALUE makes label negative while keeping its low bits.
     */
    public int label;

    public FlowCollectContinuation(FlowTransform flowTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
