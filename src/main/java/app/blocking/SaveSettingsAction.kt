/*
 * Sends a profile's edited settings to the server and ends the save that
 * RecustomizeViewModel.save() started: saving goes off, and saved or saveFailed says how it went.
 */
package app.blocking

import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.domain.model.ProfileSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * [settings] is the snapshot taken when Save was pressed, so edits made while the request runs
 * stay in the state and go with the next save. [completion] is the slot of the Java call's
 * suspend-lambda shape and is always null.
 */
class SaveSettingsAction(
    private val viewModel: RecustomizeViewModel,
    private val profileId: String,
    private val settings: ProfileSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = when (viewModel.profiles.saveSettings(profileId, settings)) {
            is DeviceSuccess -> true
            is Failure -> false
        }
        viewModel.stateFlow.update {
            val s = it as RecustomizeUiState
            RecustomizeUiState(
                s.loading, false, s.settings, s.name, s.loadFailed, !saved, saved,
                s.showAdvanced, s.showAllApps, s.showPrivacy, s.locked,
            )
        }
    }
}
