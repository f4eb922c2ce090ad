/*
 * Keeps the customisation state's locked flag equal to the stored commitment lock for as long as
 * the view model lives; while locked, RecustomizeViewModel.addDomain refuses allowlist entries.
 */
package app.blocking

import com.torrolin.protect.data.local.ProtectionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Launched by the RecustomizeViewModel constructor; [completion] is always null there. */
class ObserveCommitmentLock(
    private val store: ProtectionStore,
    private val viewModel: RecustomizeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.commitmentLocked.collect { locked ->
            viewModel.stateFlow.update {
                val s = it as RecustomizeUiState
                RecustomizeUiState(
                    s.loading, s.saving, s.settings, s.name, s.loadFailed, s.saveFailed, s.saved,
                    s.showAdvanced, s.showAllApps, s.showPrivacy, locked,
                )
            }
        }
    }
}
