/*
 * Suspend block that writes its timestamp under lastSyncAtKey in a preferences editor; create
 * makes a fresh instance with the same timestamp bound to the editor, and j creates one and then
 * runs it.
 */
package com.torrolin.protect.data.local;

public final class SaveTimestampLambda extends E2.j_2
        implements L2.e_2 {

    public Object editor;
    public final long timestamp;

    public SaveTimestampLambda(long timestamp, C2.d_2 continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        SaveTimestampLambda lambda = new SaveTimestampLambda(this.timestamp, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 editor = (l1.b_2) this.editor;
        ProtectionStore.companion().getClass();
        // Stored boxed as a Long; ClearAccountPrefsLambda removes this same key.
        editor.e(ProtectionStore.lastSyncAtKey, new Long(this.timestamp));
        return y2.z_2.a;
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        return ((SaveTimestampLambda) create(obj, (C2.d_2) obj2)).invokeSuspend(y2.z_2.a);
    }

}
