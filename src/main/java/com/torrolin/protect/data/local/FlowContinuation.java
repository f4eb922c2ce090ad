/*
 * Keeps the resumed result in result and, on invokeSuspend, re-enters emit on the FlowTransform it
 * was built for, passing null and itself.
 */
package com.torrolin.protect.data.local;

import flow.FlowTransform;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FlowTransform this$0;
    /**
     * Setting the sign bit leaves the lower bits of label unchanged.
     */
    public int label;

    public FlowContinuation(FlowTransform flowTransform, kotlin.coroutines.Continuation continuation) {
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
