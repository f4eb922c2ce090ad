/*
 * Keeps the app's local protection state in a preferences DataStore and exposes each entry as a
 * Flow mapped from the same data stream. All values are stored as strings: numbers as decimal
 * text, flags as "1", and account and profile lists as JSON through the injected Json. The session
 * token is encrypted with AES/GCM under a key from secureStorage before it is written.
 * clearSession removes the session with everything that belongs to the account and then deletes
 * a keystore entry. The edit blocks (Save*, Clear*) and the flow switch beside this file do the
 * writing and decoding.
 */
package com.torrolin.protect.data.local

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.vpn.model.ProfileItem
import com.torrolin.protect.domain.model.Account
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref
import java.security.SecureRandom
import javax.crypto.Cipher

/** The app's one preferences DataStore. */
val Context.torrolinDataStore: DataStore<Preferences> by preferencesDataStore(name = "torrolin")

class ProtectionStore(
    val context: Context,
    @JvmField val secureStorage: SessionKeyVault,
    @JvmField val json: Json,
) {
    /**
     * A getter rather than a stored field, so context.torrolinDataStore is evaluated on every
     * access.
     */
    internal val dataStore get() = context.torrolinDataStore

    /**
     * Emits the Base64 IV-plus-ciphertext string written by encryptAndStoreSessionToken, not the
     * plain token, or null when none is stored.
     */
    val sessionToken: Flow<String?> = dataStore.data.map { prefs ->
        prefs[sessionTokenKey]
    }

    /** The decrypted session token, or null when none is stored or it cannot be decrypted. */
    @Suppress("UNCHECKED_CAST")
    val token: Flow<String?> = PrefsFlowSwitch(dataStore.data, this, 0) as Flow<String?>

    /**
     * Emits null when no account has been saved (or it does not decode); otherwise it decodes the
     * JSON written by encryptAndStoreSessionToken.
     */
    @Suppress("UNCHECKED_CAST")
    val account: Flow<Account?> = PrefsFlowSwitch(dataStore.data, this, 1) as Flow<Account?>

    /**
     * An absent key (or a list that does not decode) yields an empty list rather than null.
     */
    @Suppress("UNCHECKED_CAST")
    val profiles: Flow<List<ProfileItem>> = PrefsFlowSwitch(dataStore.data, this, 2) as Flow<List<ProfileItem>>

    val selectedProfileId: Flow<String?> = dataStore.data
        .map { it[selectedProfileIdKey] }

    /** The stored profile whose id is selected, or null. */
    @Suppress("UNCHECKED_CAST")
    val selectedProfile: Flow<ProfileItem?> = PrefsFlowSwitch(dataStore.data, this, 3) as Flow<ProfileItem?>

    /** The stored account, read once. */
    suspend fun readAccount(): Account? = account.first()

    /** The stored profile list, read once. */
    suspend fun readProfiles(): List<ProfileItem> = profiles.first()

    /**
     * Non-numeric stored text becomes null through toLongOrNull, the same as a missing key.
     */
    val lastSyncAt: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[lastSyncAtKey]?.toLongOrNull() }

    /**
     * Passing null removes the key so lastSyncAt emits null; for example, 42 is stored as "42".
     */
    suspend fun saveLastSyncAt(value: Long?) {
        dataStore.edit { prefs ->
            if (value == null) {
                prefs.remove(lastSyncAtKey)
            } else {
                prefs[lastSyncAtKey] = value.toString()
            }
        }
    }

    val protectionSinceEpochMs: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[protectionSinceKey]?.toLongOrNull() }

    /**
     * True only when the stored string is exactly "1"; an absent key or any other value reads as
     * false.
     */
    val commitmentLocked: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[commitmentLockedKey] == "1" }

    val onboarded: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[onboardedKey] == "1" }

    val releaseRequestedAtEpochMs: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[releaseRequestedAtKey]?.toLongOrNull() }

    val vendorAutostartDone: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[vendorAutostartDoneKey] == "1" }

    val alwaysOnDone: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[alwaysOnDoneKey] == "1" }

    /**
     * Runs one of the edit blocks beside this file (a suspend (MutablePreferences) -> Unit) as an edit, on
     * the IO dispatcher: DataStore runs the block in its caller's context while it holds the store's
     * write lock, so a block queued on a main looper that stops running (a finished Robolectric
     * test's) would otherwise hold that lock for every later edit.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(block: Function2<*, *, *>) {
        withContext(Dispatchers.IO) { dataStore.edit(block as suspend (MutablePreferences) -> Unit) }
    }

    /** Replaces the profile list; selects the first profile when none is, drops a selection that is gone. */
    suspend fun saveProfiles(profiles: List<ProfileItem>) = edit(SaveProfilesLambda(this, profiles, null))

    suspend fun selectProfile(profileId: String) = edit(SaveStringValue(profileId, null))

    suspend fun setCommitmentLocked(locked: Boolean) = edit(SaveBooleanValue(locked, null))

    /** Null removes the entry. */
    suspend fun setProtectedSince(epochMs: Long?) = edit(SaveLongOrRemove(epochMs, null))

    suspend fun markAlwaysOnDone() = edit(SaveTrueFlagOne(2, null))

    suspend fun markOnboarded() = edit(SaveTrueFlagTwo(2, null))

    suspend fun markVendorAutostartDone() = edit(SaveTrueFlagThree(2, null))

    /**
     * Returns the existing id if there is one; otherwise it creates one from 24 random bytes,
     * which encode to 32 URL-safe Base64 characters with no padding.
     */
    suspend fun getOrCreateDeviceId(): String {
        val existing = dataStore.data.first()[deviceIdKey]
        if (existing != null) {
            return existing
        }
        val bytes = ByteArray(24)
        SecureRandom().nextBytes(bytes)
        val id = Base64.encodeToString(
            bytes,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
        )
        // Holds whichever id is actually persisted once the edit below finishes.
        val out = Ref.ObjectRef<String>().apply { element = id }
        // Another writer may have stored an id in the meantime; that one wins. The check runs
        // inside the edit transaction, so two first-time callers end up returning the same
        // stored id.
        edit(SessionTokenLambda(out, id, null))
        return out.element
    }

    /**
     * Stores Base64(IV + ciphertext) together with the account snapshot; a reader must split off
     * the IV before it can decrypt.
     */
    suspend fun encryptAndStoreSessionToken(sessionToken: String, account: Account) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secureStorage.getOrCreateSecretKey())
        // The IV comes from the cipher after init in encrypt mode and is read before doFinal.
        val iv = cipher.iv
        val cipherText = cipher.doFinal(sessionToken.toByteArray(Charsets.UTF_8))
        // The IV is stored in front of the ciphertext.
        val payload = iv + cipherText
        val encoded = Base64.encodeToString(payload, Base64.NO_WRAP)

        // The token and account are written in one edit, so observers never see one without the
        // other.
        edit(SaveAccountLambda(encoded, this, account, null))
    }

    /**
     * Preference entries are removed first; runCatching then discards any exception from deleting
     * the keystore entry, so a keystore failure never makes this call fail.
     */
    suspend fun clearSession() {
        edit(ClearAccountPrefsLambda(2, null))
        runCatching {
            secureStorage.keyStore.deleteEntry("torrolin.session.v1")
        }
    }

    /**
     * These strings are the names already persisted on disk, so renaming one makes existing stored
     * values unreachable.
     */
    companion object {
        @JvmField val sessionTokenKey = stringPreferencesKey("session_token_enc")
        @JvmField val accountKey = stringPreferencesKey("account")
        @JvmField val profilesKey = stringPreferencesKey("profiles")
        @JvmField val selectedProfileIdKey = stringPreferencesKey("selected_profile_id")
        @JvmField val deviceIdKey = stringPreferencesKey("device_id")
        @JvmField val lastSyncAtKey = stringPreferencesKey("last_sync_at")
        @JvmField val protectionSinceKey = stringPreferencesKey("protection_since")
        @JvmField val commitmentLockedKey = stringPreferencesKey("commitment_locked")
        @JvmField val onboardedKey = stringPreferencesKey("onboarded")
        @JvmField val releaseRequestedAtKey = stringPreferencesKey("release_requested_at")
        @JvmField val vendorAutostartDoneKey = stringPreferencesKey("vendor_autostart_done")
        @JvmField val alwaysOnDoneKey = stringPreferencesKey("always_on_done")
    }
}
