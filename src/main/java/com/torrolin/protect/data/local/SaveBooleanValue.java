/*
 * Stores the captured boolean, as "1" or "0", under
 * ProtectionStore.commitmentLockedKey on the MutablePreferences object given to create; invoke binds a new
 * instance to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBooleanValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Copied into each instance create makes; the key is set to exactly this value, true or false.
     */
    public final boolean $value;

    public SaveBooleanValue(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanValue saveBooleanValue = new SaveBooleanValue(this.$value, continuation);
        saveBooleanValue.L$0 = obj;
        return saveBooleanValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ProtectionStore.Companion.getClass();
        mutablePreferences.set(ProtectionStore.commitmentLockedKey, this.$value ? "1" : "0");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveBooleanValue saveBooleanValue = (SaveBooleanValue) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveBooleanValue.invokeSuspend(unit);
        return unit;
    }

}
