/*
 * Sets ProtectionStore.alwaysOnDoneKey to true on the MutablePreferences object given to create; invoke binds a
 * new instance to that object, runs invokeSuspend once and returns Unit.INSTANCE.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTrueFlagOne extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SaveTrueFlagOne(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The int given to the constructor is not kept; every copy made here is built with 2.
        SaveTrueFlagOne saveTrueFlagOne = new SaveTrueFlagOne(2, continuation);
        saveTrueFlagOne.L$0 = obj;
        return saveTrueFlagOne;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ProtectionStore.Companion.getClass();
        mutablePreferences.set(ProtectionStore.alwaysOnDoneKey, "1");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTrueFlagOne saveTrueFlagOne = (SaveTrueFlagOne) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveTrueFlagOne.invokeSuspend(unit);
        return unit;
    }

}
