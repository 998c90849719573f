/*
 * Turns a profile into a JSON copy with a length cap, and reads the loosely typed JSON of a
 * profile or backup into summary cards, kept settings and a parental lock choice. The extension
 * readers turn missing or wrong-typed elements into null, empty arrays, empty lists or zero.
 * Because of this, buildSummaryCards and parseParentalLock fall back to empty values instead of
 * failing on odd shapes. resolveLock builds on parseParentalLock, and the last three functions are
 * plain wrappers over the readers above them.
 */
package unnamed

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import unnamed.Localizer.localize

object ProfileExport {

    val SETTING_KEYS = listOf(
        "language",
        "bufferProfile",
    )

    val PLAYLIST_TYPES = setOf("m3u", "xtream", "stalker")

    val SUPPORTED_VERSIONS = setOf(
        1,
        2,
    )

    val json = Json { ignoreUnknownKeys = true }

    private val prettyJson = Json { prettyPrint = true }

    // Longest serialized profile that a copy can hold.
    private const val MAX_COPY_CHARACTERS = 65536

    /**
     * The result is either ExportResult (a localized message plus the text, or null) or
     * ExportSuccess, so callers must check its type. Cancellation is rethrown so the coroutine
     * stops instead of reporting a read failure.
     */
    suspend fun exportProfile(source: ProfileActions): Any {
        val profile = try {
            source.readProfile()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ExportResult(
                localize("This profile could not be read, so no copy can be taken. Nothing has changed.", null),
                null,
            )
        }
        val text = json.encodeToString(JsonObject.serializer(), profile)
        // The limit counts UTF-16 characters: a 65,536-character copy passes and 65,537 is
        // refused. The refusal still carries the encoded text.
        if (text.length > MAX_COPY_CHARACTERS) {
            // Numbers follow the app language's grouping with Latin digits, so an English locale
            // shows 70000 as "70,000".
            val locale = Locale.forLanguageTag(AppLanguage.tag)
            val numberFormat = NumberFormat.getIntegerInstance(LatinNumberingLocale.withLatinDigits(locale))
            return ExportResult(
                localize(
                    "This copy is too large to send: {n} characters, and a copy can hold {max}. Nothing was sent.",
                    mapOf(
                        "n" to numberFormat.format(text.length),
                        "max" to numberFormat.format(MAX_COPY_CHARACTERS),
                    ),
                ),
                text,
            )
        }
        return ExportSuccess(text)
    }

    /**
     * Input that is not an object gives an empty object. Keys come out in SETTING_KEYS order
     * because a LinkedHashMap is used.
     */
    fun pickSettings(settings: JsonElement?): JsonObject {
        val keyed = settings as? JsonObject
        val picked = LinkedHashMap<String, JsonElement>()
        keyed?.let { s ->
            SETTING_KEYS.forEach { key ->
                val value = s[key] as? JsonPrimitive
                // Only non-empty JSON strings are kept, so numbers, booleans and "" are dropped.
                // For example, {"language":"de","bufferProfile":""} becomes {"language":"de"}.
                if (value != null && value.isString && value.content.isNotEmpty()) {
                    picked[key] = JsonPrimitive(value.content)
                }
            }
        }
        return JsonObject(picked)
    }

    val JsonElement?.asObject: JsonObject?
        get() = this as? JsonObject

    val JsonElement?.asString: String?
        get() = (this as? JsonPrimitive)?.contentOrNull

    val JsonElement?.asArray: JsonArray
        get() = this as? JsonArray ?: JsonArray(emptyList())

    fun JsonElement?.countItems(): Int =
        (this as? JsonArray)?.size ?: 0

    /**
     * Only string primitives survive, so numbers, nulls and nested values are skipped. A missing
     * or non-array key gives an empty list.
     */
    fun JsonObject.readStringValues(key: String): ArrayList<String> =
        ((this[key] as? JsonArray) ?: emptyList<JsonElement>())
            .mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }

    fun JsonObject.readStringList(key: String): ArrayList<String> =
        ((this[key] as? JsonArray) ?: emptyList<JsonElement>())
            .mapNotNullTo(ArrayList()) { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }

    /**
     * A missing or non-string type gives null, which is not in PLAYLIST_TYPES, so the result is
     * false.
     */
    val JsonElement?.isPlaylistType: Boolean
        get() = this.asObject?.get("type").asString in PLAYLIST_TYPES

    /**
     * True only when playlists is an object whose list is a non-empty array.
     */
    val JsonObject.hasPlaylists: Boolean
        get() = (this["playlists"].asObject?.get("list") as? JsonArray)?.isNotEmpty() == true

    /**
     * Null data is read as an empty object. Rows come from playlists.list, else from a single row
     * that wraps a top-level source object, else there are none.
     */
    fun buildSummaryCards(data: JsonObject?): List<HeaderCta> {
        val source = data ?: JsonObject(emptyMap())
        val lock = source["parental"].asObject
        val rows: List<JsonElement> = if (source.hasPlaylists) {
            // The !! and the cast cannot fail here, because hasPlaylists has already checked both
            // levels.
            source["playlists"].asObject!!["list"] as JsonArray
        } else if (source["source"].asObject != null) {
            listOf(JsonObject(linkedMapOf("source" to source["source"]!!)))
        } else {
            emptyList()
        }

        val note = source["prefs"].asObject
        // In keep mode the count adds kept channels, groups and patterns; in any other mode it
        // adds hidden channels and groups. With no prefs object the count is 0.
        val count = when {
            note == null -> 0
            note["curation"].asString == "keep" ->
                note["keptChannels"].countItems() +
                    note["keptGroups"].countItems() +
                    note["keptPatterns"].countItems()
            else ->
                note["hiddenChannels"].countItems() +
                    note["hiddenGroups"].countItems()
        }

        val cfg = source["settings"].asObject

        // Rows without a non-empty source type add no kind, and repeated types are listed once.
        val kinds = rows.mapNotNull { row ->
            row.asObject?.get("source").asObject?.get("type").asString?.takeIf { it.isNotEmpty() }
        }.distinct()

        val playlistsValue = if (rows.isEmpty()) null
        else {
            val n = rows.size
            val kindsList = kinds.joinToString(" \u00b7 ") { it.uppercase(Locale.ROOT) }
            // Three rows typed m3u, xtream and m3u give "3 · M3U · XTREAM". If no row has a type,
            // the value is just "3".
            if (kindsList.isNotEmpty()) "$n \u00b7 $kindsList" else n.toString()
        }
        val curationValue = if (count <= 0) null else {
            val mode = localize(
                if (source["prefs"].asObject?.get("curation").asString == "keep") "Keep only" else "Hide",
                null,
            )
            // Keep mode with 5 entries reads "Keep only, 5 named" before translation.
            localize("{mode}, {n} named", mapOf("mode" to mode, "n" to count))
        }
        // Content is compared as text, so both JSON true and the string "true" count as on.
        val parentalOn = (lock?.get("enabled") as? JsonPrimitive)?.contentOrNull == "true"
        // language "de" and bufferProfile "large" give "DE · large". If both are absent the value
        // is null, yet the card is still marked set whenever the settings object has any key.
        val settingsValue = listOf(
            cfg?.get("language").asString?.takeIf { it.isNotEmpty() }?.uppercase(),
            cfg?.get("bufferProfile").asString?.takeIf { it.isNotEmpty() },
        ).filter { it != null }.takeIf { it.isNotEmpty() }?.joinToString(" \u00b7 ")

        // Each card's flag is true only when its value is non-empty or positive. The taken card
        // shows the first ten characters of exportedAt.
        return listOf(
            HeaderCta("playlists", localize("Playlists", null), playlistsValue, rows.isNotEmpty()),
            HeaderCta("curation", localize("Channel list", null), curationValue, count > 0),
            HeaderCta(
                "favourites",
                localize("Favourites", null),
                source["favorites"].countItems().toString(),
                source["favorites"].countItems() > 0,
            ),
            HeaderCta(
                "parental",
                localize("Parental lock", null),
                localize(if (parentalOn) "On, PIN included" else "Off", null),
                parentalOn,
            ),
            HeaderCta(
                "recordings",
                localize("Recordings", null),
                source["recordings"].countItems().toString(),
                source["recordings"].countItems() > 0,
            ),
            HeaderCta(
                "resume",
                localize("Half-watched", null),
                source["resume"].countItems().toString(),
                source["resume"].countItems() > 0,
            ),
            HeaderCta("settings", localize("Settings", null), settingsValue, (cfg?.size ?: 0) > 0),
            HeaderCta(
                "taken",
                localize("Taken", null),
                source["exportedAt"].asString?.take(10),
                source["exportedAt"].asString != null,
            ),
        )
    }

    /**
     * Unlike the summary card, enabled here must be a JSON boolean: the string "true" reads as
     * false. Counters go through getDouble and are truncated, so a wrong value of 2.9 becomes 2,
     * and missing counters become 0.
     */
    fun parseParentalLock(lock: JsonObject?): LockRecord? {
        lock ?: return null
        return LockRecord(
            (lock["enabled"] as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull == true,
            (lock["salt"] as? JsonPrimitive)?.takeIf { it.isString }?.content,
            (lock["digest"] as? JsonPrimitive)?.takeIf { it.isString }?.content,
            lock.readStringValues("channels"),
            lock.readStringValues("groups"),
            lock.getDouble("wrong").toInt(),
            lock.getDouble("lockedUntil").toLong(),
        )
    }

    /**
     * When the primary lock is enabled after LockRules.normalize, no lock is returned and the flag
     * is true. Otherwise the normalized fallback lock, or null, is returned with false.
     */
    fun resolveLock(primary: JsonObject?, fallback: JsonObject?): LockChoice {
        val primaryLock = parseParentalLock(primary)
        if (primaryLock != null && LockRules.normalize(primaryLock).enabled) {
            return LockChoice(null, true)
        }
        val fallbackLock = parseParentalLock(fallback)
        return LockChoice(fallbackLock?.let { LockRules.normalize(it) }, false)
    }

    /**
     * Numeric strings such as "3" are accepted. Unparseable text, NaN, infinities and missing keys
     * give 0.0.
     */
    fun JsonObject.getDouble(key: String): Double =
        (this[key] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.takeIf { it.isFinite() } ?: 0.0

    /** The element as an array; anything else, null included, is an empty array. */
    fun asArray(element: JsonElement?): JsonArray = element.asArray

    /** The lock a restore keeps: the stored lock when it is on, else the imported one. */
    fun mergeParental(stored: JsonObject?, imported: JsonElement?): LockChoice = resolveLock(stored, imported.asObject)

    /** The settings a backup carries: the non-empty string values of SETTING_KEYS. */
    fun toSettings(settings: JsonElement?): JsonObject = pickSettings(settings)
}
