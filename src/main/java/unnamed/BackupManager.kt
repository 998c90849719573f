/*
 * Moves a user's saved data between the preferences repository and a JSON backup object.
 * restoreBackup writes each section of a decoded payload back to storage: channel prefs,
 * favorites, recents, parental lock, resume items and scheduled recordings. It then rebuilds a
 * playlist from the backup and returns it to the caller instead of saving it. exportBackup reads
 * the same sections and assembles them into one JSON object. Recordings are limited to scheduled
 * ones in both directions, and when the scope host is null they are neither read nor written.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import unnamed.id0.m1

class BackupManager(
    private val api: PreferencesRepository,
    private val store: CoroutineScopeHost?,
) {
    private val json = Json(builderAction = JsonConfig(9))

    /**
     * Each list item is decoded on its own and dropped if it throws IllegalArgumentException, so
     * one malformed item does not abort the restore. Returns the playlist built from
     * "playlists.list" when any entry decodes, else one made from the single "source" field, else
     * null.
     */
    suspend fun restoreBackup(m: BackupPayload): Playlist? {
        val e = m.prefs
        // Prefs are written only when present, so a missing section leaves the stored channel
        // prefs untouched.
        if (e != null) api.storage.writeValue(
            "channel_prefs",
            ChannelPrefs.serializer(),
            e,
            api.storage.namespace,
        )

        val favorites = m.favorites
        m1(favorites)
        // Favorites are written unconditionally, so an empty list from the backup is stored as
        // well.
        api.storage.writeValue("favorites", PreferencesRepository.favoritesType, favorites, api.storage.namespace)
        // The recent searches come back when the backup has any.
        if (m.recents.isNotEmpty()) api.storage.writeValue("recent_searches", PreferencesRepository.favoritesType, m.recents, api.storage.namespace)

        // the stored parental state is merged with the imported one; a resulting lock replaces the stored one
        val parental = json.encodeToJsonElement(ParentalState.serializer(), api.loadParental()).jsonObject
        val lock = ProfileExport.mergeParental(parental, m.parental).lock
        // Only a non-null merged lock is saved; otherwise the stored parental state is left as it
        // was.
        if (lock != null) api.saveParental(lock)

        if (m.resume.isNotEmpty()) {
            val watch = m.resume.mapNotNull {
                try {
                    json.decodeFromJsonElement(MediaItem2.serializer(), it)
                } catch (ex: IllegalArgumentException) {
                    null
                }
            }
            // If every entry fails to decode, nothing is saved and the stored resume list stays.
            if (watch.isNotEmpty()) api.saveResume(ItemList(watch))
        }

        if (m.recordings.isNotEmpty()) {
            val entries = m.recordings.mapNotNull {
                try {
                    json.decodeFromJsonElement(Identifier.serializer(), it)
                } catch (ex: IllegalArgumentException) {
                    null
                }
            }
            // With statuses scheduled, done and scheduled, two entries are restored.
            val scheduled = entries.filter { it.status == "scheduled" }
            // The update lambda ignores its input and yields the restored list.
            store?.updateRecordings((store.context.storage as SettingsRepository).namespace, { scheduled })
        }
        // ---restore playlists---
        val pl = m.playlists
        // Non-object elements are skipped, and a missing or non-array "list" gives an empty list.
        val list = (pl?.get("list") as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()

        // An entry without a decodable "source" is dropped, and a missing, null or empty "key" or
        // "name" falls back to one derived from the source.
        val sources = list.mapNotNull { o ->
            val s = (try {
                o["source"]?.let { json.decodeFromJsonElement(Source2.serializer(), it) }
            } catch (ex: IllegalArgumentException) {
                null
            }) ?: return@mapNotNull null
            PlaylistEntry(
                key = (o["key"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.takeIf { it.isNotEmpty() }
                    ?: PlaylistUtils.sourceKey(s),
                name = (o["name"] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.takeIf { it.isNotEmpty() }
                    ?: PlaylistUtils.defaultPlaylistName(s),
                source = s,
                plainHttp = UrlUtils.parseProbeMap(o["plainHttp"]) as Map<String, SchemeRecord>?,
            )
        }
        if (sources.isNotEmpty()) {
            val wantActive = (pl?.get("active") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
            // The requested key is used only if a restored entry has it; with keys a and b and
            // active "c", "a" becomes active.
            val active = sources.firstOrNull { it.key == wantActive }?.key ?: sources.first().key
            return Playlist(active = active, list = sources)
        } else {
            val source = m.source
            if (source != null) {
                val s = try {
                    json.decodeFromJsonElement(Source2.serializer(), source)
                } catch (ex: IllegalArgumentException) {
                    null
                }
                if (s != null) {
                    return PlaylistUtils.addOrUpdateSource(Playlist(null, emptyList()), s, null)
                }
            }
        }
        return null
    }

    /**
     * Settings entries with null or empty values are dropped before going into "settings", and v
     * is formatted into "exportedAt".
     */
    suspend fun exportBackup(m: Map<String, String?>, v: Long): JsonObject {
        val playlists = json.encodeToJsonElement(Playlist.serializer(), api.loadPlaylists()).jsonObject
        val favorites = json.encodeToJsonElement(ListSerializer(String.serializer()), api.loadFavorites().order)
        val parental = json.encodeToJsonElement(ParentalState.serializer(), api.loadParental())
        val watch = json.encodeToJsonElement(ChannelPrefs.serializer(), api.loadChannelPrefs())
        val scheduled = store?.let { s ->
            s.loadRecordings((s.context.storage as SettingsRepository).namespace)
                ?.filter { it.status == "scheduled" }
                ?.let { json.encodeToJsonElement(ListSerializer(Identifier.serializer()), it) }
        }
        // Only the first five resume items are exported.
        val resume = json.encodeToJsonElement(
            ListSerializer(MediaItem2.serializer()),
            api.loadResume().items.take(5),
        )
        val settings = JsonObject(m.filterValues { !it.isNullOrEmpty() }.mapValues { JsonPrimitive(it.value) })

        // grab active source out of the full list
        val activeKey = (playlists?.get("active") as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        val entries = ProfileExport.asArray(playlists?.get("list"))
        // The source of the entry whose key equals the active key becomes the top-level "source";
        // with no match it is JsonNull.
        val activeSource = entries
            .find { ((it as? JsonObject)?.get("key") as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content == activeKey }
            ?.let { (it as JsonObject)["source"] } ?: JsonNull

        return buildJsonObject {
            put("format", JsonPrimitive("lumen.backup"))
            put("version", JsonPrimitive(2))
            put("exportedAt", JsonPrimitive(LongParser.format(v)))
            // "playlists" keeps the raw "active" value, or JsonNull when it is absent.
            put("playlists", JsonObject(mapOf<String, JsonElement>(
                "active" to (playlists?.get("active") ?: JsonNull),
                "list" to entries,
            )))
            put("source", activeSource)
            put("favorites", ProfileExport.asArray(favorites))
            put("parental", parental ?: JsonNull)
            put("prefs", watch ?: JsonNull)
            put("recordings", ProfileExport.asArray(scheduled))
            put("resume", ProfileExport.asArray(resume))
            put("recents", ProfileExport.asArray(json.encodeToJsonElement(ListSerializer(String.serializer()), api.loadRecentSearches())))
            put("settings", ProfileExport.toSettings(settings))
        }
    }
}
