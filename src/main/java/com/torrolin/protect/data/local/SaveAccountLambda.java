/*
 * Suspend block that saves an account: the given encryptedToken (Base64 IV plus ciphertext) under sessionTokenKey and a
 * StoredAccount JSON copy of the account's id, name and phone under accountKey. create binds the editor to a
 * fresh instance with the same encryptedToken, store and account.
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
    public final String encryptedToken;
    public final ProtectionStore store;
    public final Account account;

    public SaveAccountLambda(String encryptedToken, ProtectionStore protectionStore, Account account, Continuation continuation) {
        super(2, continuation);
        this.encryptedToken = encryptedToken;
        this.store = protectionStore;
        this.account = account;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SaveAccountLambda lambda =
                new SaveAccountLambda(this.encryptedToken, this.store, this.account, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        ProtectionStore.Companion.getClass();
        // encryptedToken is the Base64 IV and ciphertext that encryptAndStoreSessionToken built; it
        // is stored as passed.
        editor.set(ProtectionStore.sessionTokenKey, this.encryptedToken);
        ProtectionStore.Companion.getClass();
        Preferences.Key key = ProtectionStore.accountKey;
        Json json = this.store.json;
        Account account = this.account;
        StoredAccount stored = new StoredAccount(account.getId(), account.getName(), account.getPhone());
        json.getClass();
        // Encoding uses the store's json instance with the StoredAccount serializer;
        // ClearAccountPrefsLambda removes both keys written here.
        editor.set(key, json.encodeToString(StoredAccount.Companion.serializer(), stored));
        return Unit.INSTANCE;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveAccountLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
