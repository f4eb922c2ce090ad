/*
 * Edits the owner's firstStore using a ClearStoreAction built with index 0.
 */
package app.icons

class ClearFirstStoreJob(private val owner: ProtectionController) {
    suspend fun execute() {
        owner.storage.firstStore.edit(ClearStoreAction(owner, 0))
    }
}
