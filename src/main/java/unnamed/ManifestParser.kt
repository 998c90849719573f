package unnamed

import kotlinx.serialization.json.JsonElement

/** Reads the fields of the APK manifest's "android" entry (UrlUtils2 and PlatformUtil hold the rules). */
object ManifestParser {
    /** x.y.z, each part without leading zeros; the third part is the build number. */
    val releasePattern: Regex = PlatformUtil.VERSION_PATTERN

    /** A SHA-256 digest as 64 lowercase hex digits. */
    val shaPattern: Regex = UrlUtils2.SHA256_PATTERN

    /** A whole number from 1 to 2^53-1, or null. */
    fun parse(element: JsonElement?): Long? = if (element == null) null else PlatformUtil.parseSafeLong(element)

    /** The text of a JSON string; numbers, booleans, null and structures give null. */
    fun asStringValue(element: JsonElement?): String? = UrlUtils2.asStringValue(element)
}
