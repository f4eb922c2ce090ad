/*
 * The device's protection status as the screens show it: when the backend last heard from this
 * device (the heartbeat's sync time) and whether the app has been set up (ProtectionRepository's
 * onboarded).
 */
package app.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.protection.ProtectionRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ProtectionViewModel(repository: ProtectionRepository) : ViewModel() {
    /** Epoch ms of the last successful heartbeat, or null before the first one. */
    val lastSyncAt: StateFlow<Long?> =
        repository.lastSyncAt.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val onboarded: StateFlow<Boolean> =
        repository.onboarded.stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
