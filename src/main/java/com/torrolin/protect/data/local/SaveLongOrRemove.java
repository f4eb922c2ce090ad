/*
 * Updates ProtectionStore.protectionSinceKey on the MutablePreferences object given to create: a non-null
 * Long is handed to set with the key, while null makes the code call remove with the key instead. invoke binds
 * a new instance to that object and runs invokeSuspend once.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLongOrRemove extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Boxed so null can reach the branch below; a value such as 0L still goes to set, and only null
     * goes to remove.
     */
    public final Long $value;

    public SaveLongOrRemove(Long l, Continuation continuation) {
        super(2, continuation);
        this.$value = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLongOrRemove saveLongOrRemove = new SaveLongOrRemove(this.$value, continuation);
        saveLongOrRemove.L$0 = obj;
        return saveLongOrRemove;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = ProtectionStore.protectionSinceKey;
        Long l = this.$value;
        // A null value clears the stored entry
        if (l == null) {
            ProtectionStore.Companion.getClass();
            mutablePreferences.remove(key);
        } else {
            ProtectionStore.Companion.getClass();
            mutablePreferences.set(key, l.toString());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLongOrRemove saveLongOrRemove = (SaveLongOrRemove) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLongOrRemove.invokeSuspend(unit);
        return unit;
    }

}
