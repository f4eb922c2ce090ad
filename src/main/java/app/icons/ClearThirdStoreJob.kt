/*
 * Edits the owner's store using a ClearStepMarkAction built with index 2.
 * Index 2 removes the vendor autostart step's done mark from the app's one DataStore.
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearThirdStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStepMarkAction(owner, 2))
    }
}
