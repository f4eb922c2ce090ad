/*
 * Edits the owner's secondStore using a ClearStoreAction built with index 1.
 * The secondStore is the app's one DataStore (ProtectionStore.dataStore).
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearSecondStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStoreAction(owner, 1))
    }
}
