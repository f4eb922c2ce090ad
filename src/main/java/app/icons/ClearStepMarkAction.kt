/*
 * The edit block of ClearFirstStoreJob, ClearSecondStoreJob and ClearThirdStoreJob (index 0, 1, 2):
 * removes one of the marks the store keeps as "1" (ProtectionStore's SaveTrueFlagOne, SaveTrueFlagTwo
 * and SaveTrueFlagThree write them), so the step it marks reads as not done again. Nothing in the
 * app runs these jobs.
 */
package app.icons

import androidx.datastore.preferences.core.MutablePreferences
import com.torrolin.protect.data.local.ProtectionStore

/**
 * [index] 0 clears the always-on VPN mark, 1 the onboarding mark and 2 the vendor autostart mark,
 * the order of the SaveTrueFlag blocks. [owner] is the view model whose store is edited.
 */
class ClearStepMarkAction(
    @Suppress("unused") private val owner: DashboardViewModel,
    private val index: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.remove(
            when (index) {
                0 -> ProtectionStore.alwaysOnDoneKey
                1 -> ProtectionStore.onboardedKey
                else -> ProtectionStore.vendorAutostartDoneKey
            },
        )
    }
}
