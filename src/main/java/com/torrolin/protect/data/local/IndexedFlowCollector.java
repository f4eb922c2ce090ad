/*
 * Collects from an upstream a3.h_2 by wrapping the downstream a3.i_2 in a FlowTransform whose
 * index is chosen by $r8$classId. The collect result passes through unchanged when it equals
 * COROUTINE_SUSPENDED; otherwise c returns y2.z_2.a.
 */
package com.torrolin.protect.data.local;

import flow.FlowTransform;

public final class IndexedFlowCollector implements a3.h_2 {
    /**
     * Fixed at construction and never changed, so one instance always uses the same transform
     * index.
     */
    public final int $r8$classId;
    public final a3.h_2 $receiver;

    public IndexedFlowCollector(a3.h_2 upstream, int i) {
        this.$r8$classId = i;
        this.$receiver = upstream;
    }

    @Override
    public final Object c(a3.i_2 flowCollector, C2.d_2 continuation) {
        // Each variant wraps the downstream collector in a differently indexed transform
        switch (this.$r8$classId) {
            case 0:
                Object collect = this.$receiver.c(new FlowTransform(flowCollector, 2), continuation);
                return collect == D2.a_2.COROUTINE_SUSPENDED ? collect : y2.z_2.a;
            case 1:
                Object collect2 = this.$receiver.c(new FlowTransform(flowCollector, 3), continuation);
                return collect2 == D2.a_2.COROUTINE_SUSPENDED ? collect2 : y2.z_2.a;
            case 2:
                Object collect3 = this.$receiver.c(new FlowTransform(flowCollector, 4), continuation);
                return collect3 == D2.a_2.COROUTINE_SUSPENDED ? collect3 : y2.z_2.a;
            case 3:
                Object collect4 = this.$receiver.c(new FlowTransform(flowCollector, 5), continuation);
                return collect4 == D2.a_2.COROUTINE_SUSPENDED ? collect4 : y2.z_2.a;
            case 4:
                Object collect5 = this.$receiver.c(new FlowTransform(flowCollector, 6), continuation);
                return collect5 == D2.a_2.COROUTINE_SUSPENDED ? collect5 : y2.z_2.a;
            case 5:
                Object collect6 = this.$receiver.c(new FlowTransform(flowCollector, 7), continuation);
                return collect6 == D2.a_2.COROUTINE_SUSPENDED ? collect6 : y2.z_2.a;
            // Also catches ids such as -1 or 6, which all share index 8.
            default:
                Object collect7 = this.$receiver.c(new FlowTransform(flowCollector, 8), continuation);
                return collect7 == D2.a_2.COROUTINE_SUSPENDED ? collect7 : y2.z_2.a;
        }
    }

}
