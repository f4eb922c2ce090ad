/*
 * Records the current time with the tracker every 30 seconds, looping until the coroutine is
 * cancelled.
 * It is the clock of home's protected-since line (DomainScreens.Timestamp).
 */
package app.icons

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class ClockTickJob(private val tracker: MutableLongState) {
    suspend fun execute() {
        while (true) {
            tracker.longValue = System.currentTimeMillis()
            delay(30_000L)
        }
    }
}
