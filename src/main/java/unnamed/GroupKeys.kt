package unnamed

/**
 * Keys and choices of the client identity remembered per provider host and kind of traffic
 * (ConfigStore): "catalogue:host[:port]" or "stream:host[:port]".
 */
object GroupKeys {
    /** The identities tried in turn for a catalogue request, when none is remembered. */
    val defaultCandidates: List<MediaSource> = listOf(MediaSource.APP, MediaSource.BROWSER)

    /** The key for [url] under [type], null when the URL has no http(s) host. */
    fun resolve(type: EventType, url: String): String? =
        UrlUtils.hostKey(url)?.let { type.name.lowercase() + ":" + it }

    /**
     * The snapshot with [key] set to [value], or the same instance when it already holds that
     * value. [now] is when the choice was made; the snapshot keeps only the choices.
     */
    fun withEntry(
        snapshot: Map<String, MediaSource>,
        key: String,
        value: MediaSource,
        @Suppress("UNUSED_PARAMETER") now: Long,
    ): Map<String, MediaSource> = if (snapshot[key] == value) snapshot else snapshot + (key to value)

    /** The identity remembered under [key], null when none or no key. */
    fun preferred(key: String?, snapshot: Map<String, MediaSource>): MediaSource? =
        key?.let { snapshot[it] }
}
