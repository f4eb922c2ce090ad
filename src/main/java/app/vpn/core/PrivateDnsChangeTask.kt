/*
 * The task ChangeObserver (kind 0) launches on the service scope when a Private DNS setting
 * changes: the service then switches between native and tunnel mode if the setting now calls for
 * the other one.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function of the scope, which is what ChangeObserver hands to launch from Java. The
 * second constructor argument is the continuation slot of the compiled lambda the Java call was
 * written against; launch gives the task its own continuation, so it is not kept.
 */
class PrivateDnsChangeTask(
    private val service: TorrolinVpnService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.onPrivateDnsChanged()
}
