/*
 * Deletes a recording by the handler's id. Local recordings either lose their entry or go through
 * the repository's delete, depending on the deleted flag. Drive recordings report a translated
 * message when removal fails.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeleteRecordingCoroutine(
    val remote: Boolean,
    val repository: RecordingRepository,
    val driveHandler: Identifier,
    val deleted: Boolean,
    val fallbackResult: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = driveHandler.id
        if (!remote) {
            if (deleted) {
                repository.entries.remove(id)
            } else {
                repository.delete(id)
            }
            return
        }
        val removed = repository.deleteFromDrive(id)
        // The result is set to null on success, so a message left by an earlier failed attempt is
        // cleared.
        fallbackResult.setValue(
            if (!removed) Localizer.translate("The recording could not be deleted from the drive. It stays in the list.", null)
            else null
        )
    }
}
