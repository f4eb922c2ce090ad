/*
 * Suspend block that reads the device id from a preferences editor and either reports it
 * through deviceIdRef or saves newDeviceId. create copies deviceIdRef and newDeviceId into a fresh
 * instance bound to the editor.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class SessionTokenLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object editor;
    public final Ref.ObjectRef deviceIdRef;
    public final String newDeviceId;

    public SessionTokenLambda(Ref.ObjectRef deviceIdRef, String newDeviceId, Continuation continuation) {
        super(2, continuation);
        this.deviceIdRef = deviceIdRef;
        this.newDeviceId = newDeviceId;
    }

    @Override 
    public final Continuation create(Object obj, Continuation completion) {
        SessionTokenLambda lambda =
                new SessionTokenLambda(this.deviceIdRef, this.newDeviceId, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        ProtectionStore.Companion.getClass();
        Preferences.Key key = ProtectionStore.deviceIdKey;
        String value = (String) editor.get(key);
        // Hand back the stored value, or store the default when none exists yet.
        if (value != null) {
            // Example: with id abc stored, deviceIdRef.element becomes abc and nothing is written; with
            // none stored, newDeviceId is written and deviceIdRef.element is left as the caller set it.
            this.deviceIdRef.element = value;
        } else {
            ProtectionStore.Companion.getClass();
            editor.set(key, this.newDeviceId);
        }
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionTokenLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
