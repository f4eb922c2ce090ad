/*
 * Suspend block that removes the stored account data from a preferences editor. create binds the
 * editor passed as obj to a fresh instance, and invoke does that and then runs invokeSuspend.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearAccountPrefsLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object editor;

    public ClearAccountPrefsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override 
    public final Continuation create(Object obj, Continuation completion) {
        // The arity 2 is fixed here, whatever i the current instance was built with.
        ClearAccountPrefsLambda lambda = new ClearAccountPrefsLambda(2, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        // Removes six keys: the session token and everything that belongs to the signed-in
        // account.
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.sessionTokenKey);
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.accountKey);
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.profilesKey);
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.selectedProfileIdKey);
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.lastSyncAtKey);
        ProtectionStore.Companion.getClass();
        editor.remove(ProtectionStore.releaseRequestedAtKey);
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearAccountPrefsLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
