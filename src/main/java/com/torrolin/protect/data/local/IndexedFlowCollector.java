/*
 * Collects from an upstream Flow by wrapping the downstream FlowCollector in a FlowTransform whose
 * index is chosen by $r8$classId. The collect result passes through unchanged when it equals
 * COROUTINE_SUSPENDED; otherwise collect returns Unit.INSTANCE.
 */
package com.torrolin.protect.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import flow.FlowTransform;

public final class IndexedFlowCollector implements Flow {
    /**
     * Fixed at construction and never changed, so one instance always uses the same transform
     * index.
     */
    public final int $r8$classId;
    public final Flow $receiver;

    public IndexedFlowCollector(Flow upstream, int i) {
        this.$r8$classId = i;
        this.$receiver = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each variant wraps the downstream collector in a differently indexed transform
        switch (this.$r8$classId) {
            case 0:
                Object collect = this.$receiver.collect(new FlowTransform(flowCollector, 2), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$receiver.collect(new FlowTransform(flowCollector, 3), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.$receiver.collect(new FlowTransform(flowCollector, 4), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = this.$receiver.collect(new FlowTransform(flowCollector, 5), continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = this.$receiver.collect(new FlowTransform(flowCollector, 6), continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.$receiver.collect(new FlowTransform(flowCollector, 7), continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            // Also catches ids such as -1 or 6, which all share index 8.
            default:
                Object collect7 = this.$receiver.collect(new FlowTransform(flowCollector, 8), continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
        }
    }

}
