package unnamed

import java.util.Locale

/** Rules for catalogue items: episode order, merging of details, and live/film/series detection. */
object MediaRules {
    /** Episodes by season, then episode number, then title. */
    @JvmField
    val EPISODE_ORDER: Comparator<Episode> = compareBy<Episode>({ it.season }, { it.number }, { it.title })

    private val MOVIE_GROUP = Regex("\\b(vod|movies?|films?|cinema|kino|pel[ií]culas?)\\b")
    private val SERIES_GROUP = Regex("\\b(series|tv ?shows?|s[eé]ries?)\\b")
    private val MOVIE_EXTENSIONS = setOf("mp4", "mkv", "avi", "mov", "m4v", "wmv", "flv")

    /** The current value unless it is missing (null or a blank text), else the fetched one. */
    @JvmStatic
    fun <T> prefer(current: T?, fetched: T?): T? {
        if (current == null) return fetched
        if (current is String && current.isBlank()) return fetched ?: current
        return current
    }

    /** What a group title says its entries are: films, series, or (by default) live channels. */
    @JvmStatic
    fun typeOfGroup(group: String): MediaType {
        val name = group.lowercase(Locale.ROOT)
        return when {
            SERIES_GROUP.containsMatchIn(name) -> MediaType.SERIES
            MOVIE_GROUP.containsMatchIn(name) -> MediaType.MOVIE
            else -> MediaType.LIVE
        }
    }

    /** What a playlist entry is, from its stream URL: Xtream film/series paths and file extensions. */
    @JvmStatic
    fun typeOf(channel: ChannelInfo): MediaType {
        val path = channel.url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
        if (path.contains("/series/")) return MediaType.SERIES
        if (path.contains("/movie/")) return MediaType.MOVIE
        val extension = path.substringAfterLast('/').substringAfterLast('.', "")
        return if (extension in MOVIE_EXTENSIONS) MediaType.MOVIE else MediaType.LIVE
    }
}
