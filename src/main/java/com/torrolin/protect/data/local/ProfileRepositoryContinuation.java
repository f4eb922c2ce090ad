/*
 * Continuation for ProtectionStore.readProfiles: invokeSuspend keeps the resumed result, sets the
 * sign bit of label, and calls readProfiles again with itself.
 */
package com.torrolin.protect.data.local;

public final class ProfileRepositoryContinuation extends E2.c_2 {

    public int label;
    public Object result;
    public ProtectionStore repository;
    public final ProtectionStore owner;

    public ProfileRepositoryContinuation(ProtectionStore protectionStore, E2.c_2 completion) {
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
