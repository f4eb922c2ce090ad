/*
 * Suspend block that writes its timestamp under lastSyncAtKey in a preferences editor; create
 * makes a fresh instance with the same timestamp bound to the editor, and invoke creates one and then
 * runs it.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveTimestampLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object editor;
    public final long timestamp;

    public SaveTimestampLambda(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SaveTimestampLambda lambda = new SaveTimestampLambda(this.timestamp, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        ProtectionStore.Companion.getClass();
        // Stored as decimal text; ClearAccountPrefsLambda removes this same key.
        editor.set(ProtectionStore.lastSyncAtKey, String.valueOf(this.timestamp));
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveTimestampLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
