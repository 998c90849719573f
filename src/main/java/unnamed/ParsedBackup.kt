package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * A backup that LumenBackupImport accepted ("lumen.backup", a supported version), as
 * BackupManager.restoreBackup and MediaRepository.applyProfileSettings restore it: the playlists
 * object ({active, list}) and the active entry's source, the favourite ids, the parental lock
 * object, the channel-list curation, the scheduled recordings and resume entries as objects, the
 * recent searches, the settings object (language, bufferProfile), when it was taken and its version.
 */
data class ParsedBackup(
    @JvmField val playlists: JsonObject?,
    @JvmField val source: JsonElement?,
    @JvmField val favorites: List<String>,
    @JvmField val parental: JsonObject?,
    @JvmField val prefs: ChannelPrefs?,
    @JvmField val recordings: List<JsonObject>,
    @JvmField val resume: List<JsonObject>,
    @JvmField val recents: List<String>,
    @JvmField val settings: JsonObject,
    @JvmField val exportedAt: String?,
    @JvmField val version: Int,
)

/** The name the Kotlin callers give a parsed backup. */
typealias BackupPayload = ParsedBackup
