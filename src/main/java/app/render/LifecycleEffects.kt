/*
 * ObserveLifecycle: runs a callback each time the screen comes back to the front (the lifecycle
 * owner resumes), for as long as it is in the composition. Its DisposableEffect body is
 * CallbackLambda's default kind, which adds a ResumeObserver and hands back an ObserverRemoval.
 */
@file:JvmName("AuthScreens")
@file:JvmMultifileClass

package app.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.handler.CallbackLambda

@Composable
fun ObserveLifecycle(onResume: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    val current = rememberUpdatedState(onResume)
    DisposableEffect(owner) { CallbackLambda(owner, 7, current).invoke(this) as DisposableEffectResult }
}

/** Runs the callback [action] holds on every ON_RESUME; kind is the CallbackLambda kind that built it. */
class ResumeObserver(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: State<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        if (event == Lifecycle.Event.ON_RESUME) (action.value as () -> Unit)()
    }
}

/** Takes [observer] off [owner]'s lifecycle when the effect leaves the composition. */
class ObserverRemoval(
    private val owner: LifecycleOwner,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() = owner.lifecycle.removeObserver(observer)
}
