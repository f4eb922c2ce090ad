/*
 * Wraps the holder's channel in a flow that can only be consumed once and hands it to a
 * caller-supplied suspend function. Nothing runs when the gate is off. Afterwards it fails unless
 * that function collected the flow.
 * This is activity-compose's predictive-back job: the channel carries the back events and the gate
 * is the back callback being enabled.
 */
package app.overlay

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class ProgressWaitJob(
    private val backCallback: OnBackPressedCallback,
    private val onBack: suspend (Flow<Any?>) -> Unit,
    private val channel: ReceiveChannel<Any?>,
) {
    suspend fun run() {
        if (!backCallback.isEnabled) {
            return
        }
        var progressCollected = false
        // The flag only flips once the handed-out flow has been collected to its end.
        val source = channel.consumeAsFlow().onCompletion { progressCollected = true }
        onBack(source)
        // Throws IllegalStateException when onBack returns without collecting the flow at
        // all.
        check(progressCollected) { "You must collect the progress flow" }
    }
}
