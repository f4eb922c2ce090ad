/*
 * Passes the DataStore that getDataStore2 returns for the storage context, together with a
 * SaveTrueFlagThree(2, null) action, to AuthScreens.invokeSuspend and suspends until it finishes.
 */
package app.icons

import app.render.AuthScreens
import com.torrolin.protect.data.local.SaveTrueFlagThree
import com.torrolin.protect.data.local.getDataStore2

class CleanupJobTwo(private val owner: ProtectionController) {
    suspend fun execute() {
        AuthScreens.invokeSuspend(
            getDataStore2(owner.storage.context),
            SaveTrueFlagThree(2, null),
        )
    }
}
