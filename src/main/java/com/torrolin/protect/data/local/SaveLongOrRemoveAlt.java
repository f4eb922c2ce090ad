/*
 * Updates ProtectionStore.releaseRequestedAtKey on the MutablePreferences object given to create: a
 * non-null Long goes to set with the key, and null sends only the key to remove. invoke binds a new instance
 * to that object and runs invokeSuspend once, returning Unit.INSTANCE.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveLongOrRemoveAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Long $value;

    public SaveLongOrRemoveAlt(Long l, Continuation continuation) {
        super(2, continuation);
        this.$value = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLongOrRemoveAlt saveLongOrRemoveAlt = new SaveLongOrRemoveAlt(this.$value, continuation);
        saveLongOrRemoveAlt.L$0 = obj;
        return saveLongOrRemoveAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The key is read once before the branch, so both the set and remove paths use the same entry.
        Preferences.Key key = ProtectionStore.releaseRequestedAtKey;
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
        SaveLongOrRemoveAlt saveLongOrRemoveAlt = (SaveLongOrRemoveAlt) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLongOrRemoveAlt.invokeSuspend(unit);
        return unit;
    }

}
