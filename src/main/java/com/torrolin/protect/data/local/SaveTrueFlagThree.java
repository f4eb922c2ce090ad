/*
 * Sets ProtectionStore.vendorAutostartDoneKey to true on the MutablePreferences object given to create; invoke
 * binds a new instance to that object, runs invokeSuspend once and returns Unit.INSTANCE.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTrueFlagThree extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SaveTrueFlagThree(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Built with 2 whatever int the first instance got, and L$0 is set before the instance is
        // returned so invokeSuspend can read it.
        SaveTrueFlagThree saveTrueFlagThree = new SaveTrueFlagThree(2, continuation);
        saveTrueFlagThree.L$0 = obj;
        return saveTrueFlagThree;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ProtectionStore.Companion.getClass();
        mutablePreferences.set(ProtectionStore.vendorAutostartDoneKey, "1");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTrueFlagThree saveTrueFlagThree = (SaveTrueFlagThree) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveTrueFlagThree.invokeSuspend(unit);
        return unit;
    }

}
