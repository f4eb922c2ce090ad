/*
 * Calls enableProtection on the owner's guard and does nothing else.
 */
package app.icons

class EnableProtectionJob(private val owner: DashboardViewModel) {
    suspend fun execute() {
        owner.guard.enableProtection()
    }
}
