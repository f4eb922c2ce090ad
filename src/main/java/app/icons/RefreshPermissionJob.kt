/*
 * Calls enableProtection on the owner's appGuard and does nothing else.
 */
package app.icons

class RefreshPermissionJob(private val owner: ProtectionController) {
    suspend fun execute() {
        owner.appGuard.enableProtection()
    }
}
