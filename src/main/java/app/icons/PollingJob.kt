/*
 * Records the current time with the tracker every 30 seconds, looping until the coroutine is
 * cancelled.
 */
package app.icons

import J.UsageTracker
import kotlinx.coroutines.delay

class PollingJob(private val tracker: UsageTracker) {
    suspend fun execute() {
        while (true) {
            tracker.record(System.currentTimeMillis())
            delay(30_000L)
        }
    }
}
