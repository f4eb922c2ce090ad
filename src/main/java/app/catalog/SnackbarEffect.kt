/*
 * Hands a confirmation message (a string resource id) to the questionnaire's snackbar through
 * DomainViewModel.messages; ApplyPresetAction starts one after applying a preset.
 */
package app.catalog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [completion] is the slot of the Java call's suspend-lambda shape and is always null. */
class SnackbarEffect(
    private val viewModel: DomainViewModel,
    private val messageRes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messages.emit(messageRes)
    }
}
