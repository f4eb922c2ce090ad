/*
 * Continuation for ProtectionStore.readProfiles: invokeSuspend keeps the resumed result, sets the
 * sign bit of label, and calls readProfiles again with itself.
 */
package com.torrolin.protect.data.local;

public final class ReadProfilesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public ProtectionStore repository;
    public final ProtectionStore owner;

    public ReadProfilesContinuation(ProtectionStore protectionStore, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        owner = protectionStore;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readProfiles(this);
    }

}
