/*
 * Edits the owner's store using a ClearStepMarkAction built with index 1.
 * Index 1 removes the onboarding's done mark from the app's one DataStore.
 */
package app.icons

import androidx.datastore.preferences.core.edit

class ClearSecondStoreJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.storage.dataStore.edit(ClearStepMarkAction(owner, 1))
    }
}
