/*
 * Sets ProtectionStore.onboardedKey to true on the MutablePreferences object given to create; invoke binds a new
 * instance to that object, runs invokeSuspend once and discards its result.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTrueFlagTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public SaveTrueFlagTwo(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor's int is only forwarded to super; create always passes 2 here.
        SaveTrueFlagTwo saveTrueFlagTwo = new SaveTrueFlagTwo(2, continuation);
        saveTrueFlagTwo.L$0 = obj;
        return saveTrueFlagTwo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ProtectionStore.Companion.getClass();
        mutablePreferences.set(ProtectionStore.onboardedKey, "1");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTrueFlagTwo saveTrueFlagTwo = (SaveTrueFlagTwo) create((MutablePreferences) obj, (Continuation) obj2);
        // Always returns Unit.INSTANCE, not what invokeSuspend returned.
        Unit unit = Unit.INSTANCE;
        saveTrueFlagTwo.invokeSuspend(unit);
        return unit;
    }

}
