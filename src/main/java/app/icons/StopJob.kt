/*
 * Fetches profiles through the owner's repository, which must be a ProfileRepositoryImpl or the
 * cast throws.
 */
package app.icons

import app.protection.ProfileRepositoryImpl

class StopJob(private val owner: ProtectionController) {
    suspend fun execute() {
        (owner.profileRepository as ProfileRepositoryImpl).fetchProfiles()
    }
}
