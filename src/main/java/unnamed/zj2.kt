package unnamed

/** One audio choice as the banner lists it (wi2): a its label, b its language, c playing. */
data class wi2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Boolean)

object yj2 {
    /** The audio choice playing as one line ("English", "Stereo · de"); null with none playing. */
    @JvmStatic
    fun a(options: List<*>): String? {
        val playing = options.firstOrNull { (it as wi2).c } as wi2? ?: return null
        val label = playing.a?.trim()?.ifEmpty { null }
        val language = playing.b?.trim()?.ifEmpty { null }?.let { code ->
            java.util.Locale.forLanguageTag(code).displayLanguage.ifEmpty { code }
        }
        return when {
            label != null && language != null && !label.equals(language, ignoreCase = true) -> "$label \u00b7 $language"
            else -> label ?: language
        }
    }
}
