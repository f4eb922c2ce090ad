/*
 * Supplies StoredAccount's serializer singleton, which SaveAccountLambda uses for JSON encoding.
 */
package com.torrolin.protect.data.local;

import kotlinx.serialization.KSerializer;

public final class StoredAccountCompanion {
    public final KSerializer serializer() {
        return StoredAccount.Companion.serializer();
    }
}
