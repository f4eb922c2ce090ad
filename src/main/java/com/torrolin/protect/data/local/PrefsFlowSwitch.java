/*
 * Collects from an upstream Flow by wrapping the downstream FlowCollector in a StoredSessionCollector
 * that shares the given ProtectionStore, with its index picked by $r8$classId. A
 * COROUTINE_SUSPENDED result is returned as is; any other result becomes Unit.INSTANCE.
 */
package com.torrolin.protect.data.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefsFlowSwitch implements Flow {
    public final int $r8$classId;
    public final Flow $receiver;
    /**
     * Passed unchanged to each StoredSessionCollector this creates.
     */
    public final ProtectionStore $store;

    public PrefsFlowSwitch(Flow upstream, ProtectionStore protectionStore, int i) {
        this.$r8$classId = i;
        this.$receiver = upstream;
        this.$store = protectionStore;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each variant wraps the downstream collector in a differently indexed session collector
        switch (this.$r8$classId) {
            case 0:
                Object collect = this.$receiver.collect(new StoredSessionCollector(flowCollector, this.$store, 3), continuation);
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.$receiver.collect(new StoredSessionCollector(flowCollector, this.$store, 0), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.$receiver.collect(new StoredSessionCollector(flowCollector, this.$store, 1), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            // Any id outside 0 to 2 lands here.
            default:
                Object collect4 = this.$receiver.collect(new StoredSessionCollector(flowCollector, this.$store, 2), continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
        }
    }

}
