/*
 * Turns each Preferences snapshot into the value chosen by kind and forwards it to downstream as
 * T?. Kind 0 decodes the stored account, 1 decodes the profile list, 2 finds the selected profile
 * in that list, and any other kind decrypts the session token. Parse or decryption failures give
 * null (an empty list for kind 1), so bad stored data never throws out of emit.
 */
package com.torrolin.protect.data.local

import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.vpn.model.ProfileItem
import com.torrolin.protect.domain.model.Account

/**
 * T must match kind (Account, List<ProfileItem>, ProfileItem or String), because the final
 * cast is unchecked and a mismatch only fails where downstream uses the value.
 */
class StoredSessionCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val store: ProtectionStore,
    private val kind: Int,
) : FlowCollector<Preferences> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        val decoded: Any? = when (kind) {
            0 -> value[ProtectionStore.accountKey]
                ?.let { raw -> runCatching { store.json.decodeFromString(StoredAccount.serializer(), raw) }.getOrNull() }
                ?.let { stored -> Account(stored.id, stored.name, stored.phone) }

            1 -> (value[ProtectionStore.profilesKey]
                ?.let { raw ->
                    runCatching { store.json.decodeFromString(ListSerializer(StoredProfile.serializer()), raw) }.getOrNull()
                }
                ?: emptyList())
                .map { stored -> ProfileItem(stored.profileId, stored.dnsHostname, stored.displayName) }

            // Null when no id is stored, the profile JSON is missing or fails to parse, or no
            // profile has that id.
            2 -> value[ProtectionStore.selectedProfileIdKey]
                ?.let { selectedId ->
                    val profiles = value[ProtectionStore.profilesKey]
                        ?.let { raw ->
                            runCatching { store.json.decodeFromString(ListSerializer(StoredProfile.serializer()), raw) }.getOrNull()
                        } ?: emptyList()
                    profiles.find { it.profileId == selectedId }
                        ?.let { ProfileItem(it.profileId, it.dnsHostname, it.displayName) }
                }

            else -> value[ProtectionStore.sessionTokenKey]?.let { encoded ->
                runCatching {
                    // Stored layout: 12-byte GCM IV followed by the ciphertext.
                    val combined = Base64.decode(encoded, Base64.NO_WRAP)
                    // Twelve bytes or fewer leave no ciphertext after the IV, so decryption is
                    // skipped.
                    if (combined.size <= 12) return@runCatching null
                    val iv = combined.copyOfRange(0, 12)
                    val cipherText = combined.copyOfRange(12, combined.size)
                    Cipher.getInstance("AES/GCM/NoPadding").apply {
                        // 128-bit tag; a tampered payload or wrong key makes doFinal throw, which
                        // runCatching turns into null.
                        init(Cipher.DECRYPT_MODE, store.secureStorage.getOrCreateSecretKey(), GCMParameterSpec(128, iv))
                    }.doFinal(cipherText).decodeToString()
                }.getOrNull()
            }
        }
        @Suppress("UNCHECKED_CAST")
        downstream.emit(decoded as T?)
    }
}
