/*
 * The release dialog's confirm on its Request page: asks AppGuard to turn protection off. Once
 * the commitment period has passed (or protection never started it) the VPN stops, the server
 * hears of the stop, and the dialog moves to its Finish page; otherwise the dialog shows why not
 * (while the period runs, with the hours it still runs).
 */
package app.settings

import app.guard.Disabled
import app.guard.NotStarted
import app.guard.TooEarly
import com.torrolin.protect.R
import com.torrolin.protect.domain.model.StopReason
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A launch block of ClickLambda, which passes a null [completion]. */
class ReleaseRequestJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.update { it.with(stopBusy = true, stopMessage = null) }
        val message = when (val result = viewModel.guard.disableProtection()) {
            Disabled, NotStarted -> {
                viewModel.vpnController.disconnect()
                viewModel.protection.reportDevice(viewModel.uiState.value.selectedProfile?.profileId, StopReason.User)
                null
            }
            is TooEarly -> {
                viewModel.releaseLockedHours.value = (result.remainingMs + HOUR_MS - 1) / HOUR_MS
                R.string.release_locked_hours
            }
            // ServerTimeUnavailable: the commitment is measured by the server's clock only.
            else -> R.string.release_no_server_time
        }
        viewModel.update {
            it.with(
                stopBusy = false,
                stopMessage = message,
                stopDialog = if (message == null) ReleaseRequestState.Finish else it.stopDialog,
            )
        }
    }
}

private const val HOUR_MS = 3_600_000L
