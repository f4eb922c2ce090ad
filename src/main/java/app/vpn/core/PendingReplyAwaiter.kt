/*
 * Suspends until the wrapped deferred completes, then returns its byte array or null.
 */
package app.vpn.core

import kotlinx.coroutines.Deferred

internal class PendingReplyAwaiter(private val deferred: Deferred<ByteArray?>) {
    suspend fun invoke(): ByteArray? {
        return deferred.await()
    }
}
