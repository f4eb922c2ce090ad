/*
 * Keeps the app's local protection state in a preferences DataStore and exposes each entry as a
 * Flow mapped from the same data stream. All values are stored as strings: numbers as decimal
 * text, flags as "1", and account and profile lists as JSON through the injected Json. The session
 * token is encrypted with AES/GCM under a key from secureStorage before it is written.
 * clearSession removes the token and account together and then deletes a keystore entry.
 */
package com.torrolin.protect.data.local

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import model.Account
import java.security.SecureRandom
import javax.crypto.Cipher

internal class ProtectionStore(
    private val context: Context,
    private val secureStorage: SessionKeyVault,
    private val json: Json,
) {
    /**
     * A getter rather than a stored field, so context.torrolinDataStore is evaluated on every
     * access.
     */
    private val dataStore get() = context.torrolinDataStore

    /**
     * Emits the Base64 IV-plus-ciphertext string written by encryptAndStoreSessionToken, not the
     * plain token, or null when none is stored.
     */
    val sessionToken: Flow<String?> = dataStore.data.map { prefs ->
        prefs[Keys.sessionTokenKey]
    }

    /**
     * Emits null when no account has been saved; otherwise it decodes the JSON written by
     * encryptAndStoreSessionToken.
     */
    val account: Flow<StoredAccount?> = dataStore.data.map { prefs ->
        prefs[Keys.accountKey]?.let { json.decodeFromString<StoredAccount>(it) }
    }

    /**
     * An absent key yields an empty list rather than null.
     */
    val profiles: Flow<List<StoredProfile>> = dataStore.data.map { prefs ->
        prefs[Keys.profilesKey]?.let { json.decodeFromString<List<StoredProfile>>(it) } ?: emptyList()
    }

    val selectedProfileId: Flow<String?> = dataStore.data
        .map { it[Keys.selectedProfileIdKey] }

    /**
     * Non-numeric stored text becomes null through toLongOrNull, the same as a missing key.
     */
    val lastSyncAt: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[Keys.lastSyncAtKey]?.toLongOrNull() }

    /**
     * Passing null removes the key so lastSyncAt emits null; for example, 42 is stored as "42".
     */
    suspend fun saveLastSyncAt(value: Long?) {
        dataStore.edit { prefs ->
            if (value == null) {
                prefs.remove(Keys.lastSyncAtKey)
            } else {
                prefs[Keys.lastSyncAtKey] = value.toString()
            }
        }
    }

    val protectionSinceEpochMs: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[Keys.protectionSinceKey]?.toLongOrNull() }

    /**
     * True only when the stored string is exactly "1"; an absent key or any other value reads as
     * false.
     */
    val commitmentLocked: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[Keys.commitmentLockedKey] == "1" }

    val onboarded: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[Keys.onboardedKey] == "1" }

    val releaseRequestedAtEpochMs: Flow<Long?> = dataStore.data
        .map { prefs -> prefs[Keys.releaseRequestedAtKey]?.toLongOrNull() }

    val vendorAutostartDone: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[Keys.vendorAutostartDoneKey] == "1" }

    val alwaysOnDone: Flow<Boolean> = dataStore.data
        .map { prefs -> prefs[Keys.alwaysOnDoneKey] == "1" }

    /**
     * Returns the existing id if there is one; otherwise it creates one from 24 random bytes,
     * which encode to 32 URL-safe Base64 characters with no padding.
     */
    suspend fun getOrCreateDeviceId(): String {
        val existing = dataStore.data.first()[Keys.deviceIdKey]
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
        var out = id
        // Another writer may have stored an id in the meantime; that one wins.
        dataStore.edit { prefs ->
            val stored = prefs[Keys.deviceIdKey]
            // The check runs inside the edit transaction, so two first-time callers end up
            // returning the same stored id.
            if (stored != null) {
                out = stored
            } else {
                prefs[Keys.deviceIdKey] = id
            }
        }
        return out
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
        dataStore.edit { prefs ->
            prefs[Keys.sessionTokenKey] = encoded
            prefs[Keys.accountKey] = json.encodeToString(StoredAccount(account.id, account.name, account.phone))
        }
    }

    /**
     * Preference entries are removed first; runCatching then discards any exception from deleting
     * the keystore entry, so a keystore failure never makes this call fail.
     */
    suspend fun clearSession() {
        dataStore.edit { prefs ->
            prefs.remove(Keys.sessionTokenKey)
            prefs.remove(Keys.accountKey)
        }
        runCatching {
            secureStorage.keyStore.deleteEntry("torrolin.session.v1")
        }
    }

    /**
     * These strings are the names already persisted on disk, so renaming one makes existing stored
     * values unreachable.
     */
    private companion object {
        private val Keys = object {
            val sessionTokenKey = stringPreferencesKey("session_token_enc")
            val accountKey = stringPreferencesKey("account")
            val profilesKey = stringPreferencesKey("profiles")
            val selectedProfileIdKey = stringPreferencesKey("selected_profile_id")
            val deviceIdKey = stringPreferencesKey("device_id")
            val lastSyncAtKey = stringPreferencesKey("last_sync_at")
            val protectionSinceKey = stringPreferencesKey("protection_since")
            val commitmentLockedKey = stringPreferencesKey("commitment_locked")
            val onboardedKey = stringPreferencesKey("onboarded")
            val releaseRequestedAtKey = stringPreferencesKey("release_requested_at")
            val vendorAutostartDoneKey = stringPreferencesKey("vendor_autostart_done")
            val alwaysOnDoneKey = stringPreferencesKey("always_on_done")
        }
    }
}
