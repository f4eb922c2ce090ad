/*
 * Edits the owner's store using a ClearStepMarkAction built with index 0.
 * Index 0 removes the always-on VPN step's done mark from the app's one DataStore.
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearFirstStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStepMarkAction(owner, 0))
    }
}
