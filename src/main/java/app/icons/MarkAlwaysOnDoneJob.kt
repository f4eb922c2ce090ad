/*
 * Marks the always-on VPN step done in the store (ProtectionStore.markAlwaysOnDone runs the
 * SaveTrueFlagOne edit), after VpnSetupAction opened the VPN settings.
 */
package app.icons

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A launch block of VpnSetupAction, which passes a null [completion]. */
class MarkAlwaysOnDoneJob(
    private val owner: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.storage.markAlwaysOnDone()
    }
}
