/*
 * Fetches profiles through the owner's repository.
 */
package app.icons

class FetchProfilesJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.profileRepository.fetchProfiles()
    }
}
