package unnamed

/** One programme of the guide (mt3): a its title, b its start and c its end (epoch ms), d its description. */
data class mt3(@JvmField val a: String?, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: String?)

/** What the guide says of the source (lr3): a its name, b its error, c whether it is loading with none loaded. */
data class lr3(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Boolean)

/**
 * The banner's programme part (qr3): a the title, b its start and c its end ("20:00", "21:30", as the guide writes them),
 * d how far it has run (0..1), f the programmes after it, g the guide line.
 */
data class qr3(
    @JvmField val a: String?,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: Float,
    @JvmField val f: List<NextUp>,
    @JvmField val g: String?,
)

object tr3 {
    /**
     * The banner's programme part for [entry] (the programme on air, a, and what follows, [next])
     * at [now]. The guide line, shown when no programme is on, says why, as the channel list does.
     */
    @JvmStatic
    fun c(entry: f61?, next: List<mt3>, guide: lr3, now: Long): qr3 {
        val airing = entry?.a
        val progress = airing?.let {
            val length = it.c - it.b
            if (length > 0) ((now - it.b).toFloat() / length).coerceIn(0f, 1f) else null
        } ?: 0f
        val upcoming = next.filter { it.b >= now || airing == null }.map { NextUp(TimeFormatter.formatText(it.b), it.a ?: "") }
        val guideLine = when {
            guide.a.isNullOrEmpty() -> Localizer.translate("No guide for this playlist", null)
            guide.c -> Localizer.translate("Loading the guide\u2026", null)
            guide.b != null -> Localizer.translate("The guide could not be loaded.", null)
            else -> Localizer.translate("The guide has nothing for this channel.", null)
        }
        return qr3(airing?.a, airing?.let { TimeFormatter.formatText(it.b) }, airing?.let { TimeFormatter.formatText(it.c) }, progress, upcoming, guideLine)
    }
}
