/*
 * Edits the owner's thirdStore using a ClearStoreAction built with index 2.
 */
package app.icons

class ClearThirdStoreJob(private val owner: ProtectionController) {
    suspend fun execute() {
        owner.storage.thirdStore.edit(ClearStoreAction(owner, 2))
    }
}
