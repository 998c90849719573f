package unnamed

/**
 * How much media the player keeps buffered ahead. More buffer rides out network stalls but sits
 * further behind the live edge. Stored under the "buffer_profile" setting by its key.
 */
enum class BufferProfile(@JvmField val key: String, @JvmField val durationSeconds: Int) {
    LOW("low", 15),
    DEFAULT("default", 30),
    HIGH("high", 60);

    /** Live streams buffer this much before and while playing (min and max alike). */
    @JvmField val liveMinSeconds: Int = durationSeconds / 2

    /** Live streams resume after a rebuffer once this much is buffered; never above liveMinSeconds. */
    @JvmField val liveRebufferSeconds: Int = maxOf(2, durationSeconds / 10)

    /** The English text of its choice in the playback section (Localizer keys). */
    @JvmField val label: String = when (key) {
        "low" -> "Small ($durationSeconds s)"
        "high" -> "Large ($durationSeconds s)"
        else -> "Standard ($durationSeconds s)"
    }

    companion object {
        /** The profile stored under key; a missing or unknown key gives DEFAULT. */
        @JvmStatic
        fun fromKey(key: String?): BufferProfile = entries.firstOrNull { it.key == key } ?: DEFAULT
    }
}
