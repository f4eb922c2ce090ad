/*
 * Writes the captured string under ProtectionStore.selectedProfileIdKey on the MutablePreferences object given to
 * create; invoke makes a fresh instance bound to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveStringValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Passed into every copy made by create, so each run writes the same string.
     */
    public final String $value;

    public SaveStringValue(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveStringValue saveStringValue = new SaveStringValue(this.$value, continuation);
        saveStringValue.L$0 = obj;
        return saveStringValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ProtectionStore.Companion.getClass();
        mutablePreferences.set(ProtectionStore.selectedProfileIdKey, this.$value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create sets L$0 first; without it invokeSuspend would call set on null and throw.
        SaveStringValue saveStringValue = (SaveStringValue) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveStringValue.invokeSuspend(unit);
        return unit;
    }

}
