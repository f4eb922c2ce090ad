/*
 * Wraps the holder's channel in a flow that can only be consumed once and hands it to a
 * caller-supplied suspend function. Nothing runs when the gate is off. Afterwards it fails unless
 * that function collected the flow.
 */
package app.overlay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressWaitJob(
    private val guard: ProgressGate,
    private val progressSource: suspend (Flow<Any?>) -> Unit,
    private val scope: ProgressHolder,
) {
    suspend fun run() {
        if (!guard.enabled) {
            return
        }
        var progressCollected = false
        // The flag only flips once the handed-out flow has been collected to its end.
        val source = scope.source.consumeAsFlow().onCompletion { progressCollected = true }
        progressSource(source)
        // Throws IllegalStateException when progressSource returns without collecting the flow at
        // all.
        check(progressCollected) { "You must collect the progress flow" }
    }
}
