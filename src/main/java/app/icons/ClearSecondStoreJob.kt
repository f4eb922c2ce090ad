/*
 * Edits the owner's secondStore using a ClearStoreAction built with index 1.
 */
package app.icons

class ClearSecondStoreJob(private val owner: ProtectionController) {
    suspend fun execute() {
        owner.storage.secondStore.edit(ClearStoreAction(owner, 1))
    }
}
