/*
 * Collects from an upstream a3.h_2 by wrapping the downstream a3.i_2 in a StoredSessionCollector
 * that shares the given ProtectionStore, with its index picked by $r8$classId. A
 * COROUTINE_SUSPENDED result is returned as is; any other result becomes y2.z_2.a.
 */
package com.torrolin.protect.data.local;

public final class PrefsFlowSwitch implements a3.h_2 {
    public final int $r8$classId;
    public final a3.h_2 $receiver;
    /**
     * Passed unchanged to each StoredSessionCollector this creates.
     */
    public final ProtectionStore $preferenceKeys;

    public PrefsFlowSwitch(a3.h_2 upstream, ProtectionStore protectionStore, int i) {
        this.$r8$classId = i;
        this.$receiver = upstream;
        this.$preferenceKeys = protectionStore;
    }

    @Override
    public final Object c(a3.i_2 flowCollector, C2.d_2 continuation) {
        // Each variant wraps the downstream collector in a differently indexed session collector
        switch (this.$r8$classId) {
            case 0:
                Object collect = this.$receiver.c(new StoredSessionCollector(flowCollector, this.$preferenceKeys, 3), continuation);
                return collect == D2.a_2.COROUTINE_SUSPENDED ? collect : y2.z_2.a;
            case 1:
                Object collect2 = this.$receiver.c(new StoredSessionCollector(flowCollector, this.$preferenceKeys, 0), continuation);
                return collect2 == D2.a_2.COROUTINE_SUSPENDED ? collect2 : y2.z_2.a;
            case 2:
                Object collect3 = this.$receiver.c(new StoredSessionCollector(flowCollector, this.$preferenceKeys, 1), continuation);
                return collect3 == D2.a_2.COROUTINE_SUSPENDED ? collect3 : y2.z_2.a;
            // Any id outside 0 to 2 lands here.
            default:
                Object collect4 = this.$receiver.c(new StoredSessionCollector(flowCollector, this.$preferenceKeys, 2), continuation);
                return collect4 == D2.a_2.COROUTINE_SUSPENDED ? collect4 : y2.z_2.a;
        }
    }

}
