/*
 * The release dialog's confirm on its Finish page: opens the system VPN settings, where an
 * always-on VPN that would start protection again is switched off, and closes the dialog.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A launch block of ClickLambda, which passes a null [completion]. */
class OpenVpnSettingsJob(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.w("TorrolinVpn", "could not open the VPN settings", e)
        }
        viewModel.setReleaseRequestState(null)
    }
}
