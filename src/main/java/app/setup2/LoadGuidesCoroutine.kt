/*
 * Fetches the device-setup guides in the phone's language and ends the guide screen's loading
 * with the list, or with the error flag when the request fails.
 */
package app.setup2

import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Launched by SetupGuideViewModel's constructor and reload(); [completion] is the slot of that
 * Java call's suspend-lambda shape and is always null. The open guide, its step and the finished
 * devices are kept (masks 56 and 60).
 */
class LoadGuidesCoroutine(
    private val viewModel: SetupGuideViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.profiles.fetchGuides(Locale.getDefault().language)
        viewModel.uiState.update {
            val s = it as SetupGuideUiState
            when (result) {
                is DeviceSuccess -> SetupGuideUiState.copy(s, false, false, result.data, null, 0, null, 56)
                is Failure -> SetupGuideUiState.copy(s, false, true, null, null, 0, null, 60)
            }
        }
    }
}
