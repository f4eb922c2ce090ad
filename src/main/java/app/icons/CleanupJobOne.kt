/*
 * Passes the DataStore that getDataStore2 returns for the storage context, together with a
 * SaveTrueFlagOne(2, null) action, to AuthScreens.invokeSuspend.
 */
package app.icons

import app.render.AuthScreens
import com.torrolin.protect.data.local.SaveTrueFlagOne
import com.torrolin.protect.data.local.getDataStore2

class CleanupJobOne(private val owner: ProtectionController) {
    suspend fun execute() {
        AuthScreens.invokeSuspend(
            getDataStore2(owner.storage.context),
            SaveTrueFlagOne(2, null),
        )
    }
}
