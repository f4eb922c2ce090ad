/*
 * Edits the owner's thirdStore using a ClearStoreAction built with index 2.
 * The thirdStore is the app's one DataStore (ProtectionStore.dataStore).
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearThirdStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStoreAction(owner, 2))
    }
}
