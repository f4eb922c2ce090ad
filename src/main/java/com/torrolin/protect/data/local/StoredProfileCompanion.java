/*
 * Supplies StoredProfile's serializer singleton, which SaveProfilesLambda wraps to encode lists.
 */
package com.torrolin.protect.data.local;

import kotlinx.serialization.KSerializer;

public final class StoredProfileCompanion {
    public final KSerializer serializer() {
        return StoredProfile.Companion.serializer();
    }
}
