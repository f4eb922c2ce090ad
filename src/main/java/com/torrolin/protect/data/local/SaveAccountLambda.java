/*
 * Suspend block that saves an account: the given accountId under accountIdKey and a StoredAccount
 * JSON copy of the account's id, name and details under accountKey. create binds the editor to a
 * fresh instance with the same accountId, repository and account.
 */
package com.torrolin.protect.data.local;

import model.Account;

public final class SaveAccountLambda extends E2.j_2
        implements L2.e_2 {

    public Object editor;
    public final String accountId;
    public final ProtectionStore repository;
    public final Account account;

    public SaveAccountLambda(String accountId, ProtectionStore protectionStore, Account account, C2.d_2 continuation) {
        super(2, continuation);
        this.accountId = accountId;
        this.repository = protectionStore;
        this.account = account;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        SaveAccountLambda lambda =
                new SaveAccountLambda(this.accountId, this.repository, this.account, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        l1.b_2 editor = (l1.b_2) this.editor;
        ProtectionStore.companion().getClass();
        // accountId is written as passed; it is not taken from account.id, so the two stored
        // values differ if the caller passes different ones.
        editor.e(ProtectionStore.accountIdKey, this.accountId);
        ProtectionStore.companion().getClass();
        l1.d_2 key = ProtectionStore.accountKey;
        l3.c_2 json = this.repository.json;
        Account account = this.account;
        StoredAccount stored = new StoredAccount(account.id, account.name, account.details);
        json.getClass();
        // Encoding uses the repository's json instance with the StoredAccount serializer;
        // ClearAccountPrefsLambda removes both keys written here.
        editor.e(key, json.b(StoredAccount.Companion.serializer(), stored));
        return y2.z_2.a;
    }

    @Override 
    public final Object j(Object obj, Object obj2) {
        return ((SaveAccountLambda) create(obj, (C2.d_2) obj2)).invokeSuspend(y2.z_2.a);
    }

}
