/*
 * Continuation for ProtectionStore.readAccount: invokeSuspend keeps the resumed result in state,
 * not savedValue, sets the sign bit of label, and calls readAccount again with itself.
 */
package com.torrolin.protect.data.local;

public final class ReadAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object savedValue;
    public Object state;
    public final ProtectionStore owner;

    public ReadAccountContinuation(ProtectionStore protectionStore, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        owner = protectionStore;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readAccount(this);
    }

}
