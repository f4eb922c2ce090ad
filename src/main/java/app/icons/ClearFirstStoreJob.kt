/*
 * Edits the owner's firstStore using a ClearStoreAction built with index 0.
 * The firstStore is the app's one DataStore (ProtectionStore.dataStore).
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearFirstStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStoreAction(owner, 0))
    }
}
