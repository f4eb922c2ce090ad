/*
 * Suspend block that saves an account: the given accountId (the encrypted session token) under sessionTokenKey and a
 * StoredAccount JSON copy of the account's id, name and phone under accountKey. create binds the editor to a
 * fresh instance with the same accountId, repository and account.
 */
package com.torrolin.protect.data.local;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

import com.torrolin.protect.domain.model.Account;

public final class SaveAccountLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object editor;
    public final String accountId;
    public final ProtectionStore repository;
    public final Account account;

    public SaveAccountLambda(String accountId, ProtectionStore protectionStore, Account account, Continuation continuation) {
        super(2, continuation);
        this.accountId = accountId;
        this.repository = protectionStore;
        this.account = account;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SaveAccountLambda lambda =
                new SaveAccountLambda(this.accountId, this.repository, this.account, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        ProtectionStore.Companion.getClass();
        // accountId is written as passed; it is not taken from account.id, so the two stored
        // values differ if the caller passes different ones.
        editor.set(ProtectionStore.sessionTokenKey, this.accountId);
        ProtectionStore.Companion.getClass();
        Preferences.Key key = ProtectionStore.accountKey;
        Json json = this.repository.json;
        Account account = this.account;
        StoredAccount stored = new StoredAccount(account.getId(), account.getName(), account.getPhone());
        json.getClass();
        // Encoding uses the repository's json instance with the StoredAccount serializer;
        // ClearAccountPrefsLambda removes both keys written here.
        editor.set(key, json.encodeToString(StoredAccount.Companion.serializer(), stored));
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAccountLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
