/*
 * Suspend block that removes the stored account data from a preferences editor. create binds the
 * editor passed as obj to a fresh instance, and j does that and then runs invokeSuspend.
 */
package com.torrolin.protect.data.local;

public final class ClearAccountPrefsLambda extends E2.j_2
        implements L2.e_2 {

    public Object editor;

    public ClearAccountPrefsLambda(int i, C2.d_2 continuation) {
        super(i, continuation);
    }

    @Override 
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        // The arity 2 is fixed here, whatever i the current instance was built with.
        ClearAccountPrefsLambda lambda = new ClearAccountPrefsLambda(2, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 editor = (l1.b_2) this.editor;
        // Removes six keys; sessionTokenKey is not among them, so a stored session token survives
        // this clear.
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.accountIdKey);
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.accountKey);
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.profilesKey);
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.selectedProfileIdKey);
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.lastSyncAtKey);
        ProtectionStore.companion().getClass();
        editor.d(ProtectionStore.releaseRequestedAtKey);
        return y2.z_2.a;
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        return ((ClearAccountPrefsLambda) create(obj, (C2.d_2) obj2)).invokeSuspend(y2.z_2.a);
    }

}
