package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * What sending a copy to the phone gave: the [code] the phone fetches it under, the copy's summary
 * ([cards], ProfileExport.buildSummaryCards) and, when nothing was sent, why ([message]).
 */
class BackupSent(@JvmField val code: String?, @JvmField val cards: List<HeaderCta>, @JvmField val message: String?)

/**
 * Reads what the phone sent through the backup import (LumenBackupImport mode 1). An accepted
 * backup goes to the main screen's model (CallbackAdapter kind 15, restore); a refused one leaves
 * the import's message in [message]. Gives the line to show.
 */
suspend fun importBackup(main: PlaylistViewModel, backup: JsonElement, message: MutableState<Any?>): String {
    val pending = mutableStateOf<Any?>(null)
    val parsed = mutableStateOf<Any?>(null)
    val raw = mutableStateOf<Any?>(null)
    coroutineScope {
        (LumenBackupImport(RestoredState(backup), pending, parsed, raw, message, null, 1.toByte()) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
            .awaitResult(this)
    }
    val accepted = parsed.value as? ParsedBackup ?: return message.value as String
    (CallbackAdapter(main, 15.toByte()).invoke(accepted) as Job).join()
    return Localizer.localize("Backup restored.", null)
}

/**
 * The setup screen's "Restore from my phone" (SettingsPanelContent kind 0, RestoreAction over
 * [RestoreManager]) and the line it shows; a backup the import refused shows its message with
 * "Try again" and "Type it here instead" ([onTypeInstead]: the playlist form), SettingsPanelContent
 * kind 2; [refused] holds that message.
 */
@Composable
fun RestorePanel(graph: AppContainer, deviceId: String, main: PlaylistViewModel, refused: MutableState<Any?>, onTypeInstead: () -> Unit) {
    val scope = rememberCoroutineScope()
    val running = remember { mutableStateOf<Any?>(false) }
    val status = remember { mutableStateOf<Any?>(null) }
    val progress = remember { mutableStateOf<Any?>(0f) }
    val manager = remember(main) { RestoreManager(graph.getApi()) { backup -> importBackup(main, backup, refused) } }
    val retryFocus = remember { FocusRequester() }
    Column(Modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val message = refused.value as String?
        if (message != null && running.value != true) {
            val retry = nj1 {
                refused.value = null
                RestoreAction(deviceId, manager, scope, running, status, progress).b()
            }
            val typeInstead = nj1 { onTypeInstead() }
            LaunchedEffect(message) {
                withFrameNanos { }
                retryFocus.requestFocus()
            }
            Box {
                SettingsPanelContent(
                    Localizer.localize("Restore from my phone", null), message, ActionWrapper(), retry, retryFocus, typeInstead, 2.toByte(),
                ).g(this, currentComposer, 0)
            }
        } else {
            SettingsPanelContent(deviceId, manager, scope, running, status, progress, 0.toByte()).g(null, currentComposer, 0)
            (status.value as String?)?.let { text(it, TextStyles.secondary44Lh140, Palette.textSecondary) }
        }
    }
}

/**
 * Sends a copy of this television's profile to the phone: the backup (BackupManager.exportBackup,
 * with the language and buffer settings) taken through ProfileExport.exportProfile, which refuses a
 * copy over its size, then handed to the maker's API (ApiClient.startBackup) for the phone to fetch.
 */
suspend fun MediaRepository.sendBackup(deviceId: String): BackupSent {
    var profile: JsonObject? = null
    val settings = mapOf("language" to container.getLanguageManager().language.value, "bufferProfile" to loadBufferProfile().key)
    val export = ProfileExport.exportProfile(ProfileActions {
        container.profileSync.exportBackup(settings, container.now()).also { profile = it }
    })
    val cards = ProfileExport.buildSummaryCards(profile)
    if (export !is ExportSuccess) return BackupSent(null, cards, (export as ExportResult).message)
    return try {
        BackupSent(container.getApi().startBackup(deviceId, export.text).code, cards, null)
    } catch (e: ApiException) {
        BackupSent(null, cards, Localizer.localize("The copy could not be handed to your phone. Try again in a moment.", null))
    } catch (e: java.io.IOException) {
        BackupSent(null, cards, Localizer.localize("The copy could not be handed to your phone. Try again in a moment.", null))
    }
}
