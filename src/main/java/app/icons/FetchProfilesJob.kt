/*
 * Fetches profiles through the owner's repository, which must be a TorrolinRepositoryImpl or the
 * cast throws.
 */
package app.icons

import app.protection.TorrolinRepositoryImpl

class FetchProfilesJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        (owner.profileRepository as TorrolinRepositoryImpl).fetchProfiles()
    }
}
