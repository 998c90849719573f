package unnamed

/** The channel banner (zj2): a what it says of the channel, b its action row, c highlighted (a preview or buffering). */
data class zj2(@JvmField val a: xi2, @JvmField val b: List<QuickChip>, @JvmField val c: Boolean)

/**
 * The banner's channel part (xi2): a the channel number, b its name, c its group line, d its logo
 * address (null: none), e whether the audio chip shows, f the chips (quality, audio), then the
 * programme: g its title, h its time range, i how far it has run (0..1), j its description, k the
 * next programme, l the guide line.
 */
data class xi2(
    @JvmField val a: Int?,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String?,
    @JvmField val e: Boolean,
    @JvmField val f: List<yi2>,
    @JvmField val g: String?,
    @JvmField val h: String?,
    @JvmField val i: Float?,
    @JvmField val j: String?,
    @JvmField val k: or3?,
    @JvmField val l: String?,
)

/** A small chip in the banner (yi2): a its key ("quality", "audio"), b its text. */
data class yi2(@JvmField val a: String, @JvmField val b: String)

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
