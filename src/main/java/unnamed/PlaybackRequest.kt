package unnamed

/**
 * What to play: the stream address, the name and subtitle shown (the name also keys the
 * channel's statistics), whether to start at once, artwork, the HTTP headers the source asks
 * for (a "User-Agent" among them is the agent the stream is opened with), a catch-up template,
 * a redirect target already known, the channel whose track choices apply, where to start and
 * whether the stream is live.
 */
data class PlaybackRequest(
    val url: String,
    @JvmField val name: String? = null,
    val subtitle: String? = null,
    val autoPlay: Boolean = true,
    val artworkUrl: String? = null,
    val headers: Map<String, String> = emptyMap(),
    @JvmField val linkTemplate: LinkTemplate? = null,
    @JvmField val clientHint: String? = null,
    @JvmField val allowRedirects: Boolean = true,
    val channelKey: String? = null,
    val startSeconds: Double = 0.0,
    val isLive: Boolean = false,
) {
    /** The User-Agent the source asks for, whatever the header's case; null when none. */
    val streamName: String?
        get() = headers.entries.firstOrNull { it.key.equals("User-Agent", ignoreCase = true) }?.value

    /** The episodes of the series this request plays one of (for "next episode"); empty for others. */
    @JvmField
    var episodes: List<*> = emptyList<Any?>()

    companion object {
        /**
         * The detail screen's copy: [base] with another stream address ([source]) when given and
         * the series' [episodes]; the other slots and the mask are the compiled call's and unused.
         */
        @JvmStatic
        fun copy(base: PlaybackRequest, a: Any?, source: String?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?,
                 j: Any?, k: Any?, l: Any?, m: Any?, n: Any?, episodes: List<*>?, mask: Int): PlaybackRequest {
            val copy = if (source != null && source.isNotBlank()) base.copy(url = source) else base.copy()
            copy.episodes = episodes ?: base.episodes
            return copy
        }
    }
}
