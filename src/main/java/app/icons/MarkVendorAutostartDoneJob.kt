/*
 * Marks the vendor autostart step done in the store (ProtectionStore.markVendorAutostartDone runs
 * the SaveTrueFlagThree edit), after VpnSetupAction opened the vendor's autostart screen.
 */
package app.icons

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A launch block of VpnSetupAction, which passes a null [completion]. */
class MarkVendorAutostartDoneJob(
    private val owner: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.storage.markVendorAutostartDone()
    }
}
