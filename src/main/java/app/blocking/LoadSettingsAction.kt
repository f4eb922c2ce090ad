/*
 * Loads one profile's settings and name into the customisation state: load() sets loading, this
 * block ends it with the fetched settings or with loadFailed.
 */
package app.blocking

import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Built by RecustomizeViewModel.load() as a launch block; [completion] is the slot of that Java
 * call's suspend-lambda shape and is always null. The state is rebuilt through the constructor,
 * because RecustomizeUiState.copy cannot set name.
 */
class LoadSettingsAction(
    private val viewModel: RecustomizeViewModel,
    private val profileId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.profiles.fetchSettings(profileId)
        viewModel.stateFlow.update {
            val s = it as RecustomizeUiState
            when (result) {
                // Fresh settings drop the outcome of an earlier save.
                is DeviceSuccess -> RecustomizeUiState(
                    false, s.saving, result.data.settings, result.data.name, false, false, false,
                    s.showAdvanced, s.showAllApps, s.showPrivacy, s.locked,
                )
                is Failure -> RecustomizeUiState(
                    false, s.saving, s.settings, s.name, true, s.saveFailed, s.saved,
                    s.showAdvanced, s.showAllApps, s.showPrivacy, s.locked,
                )
            }
        }
    }
}
