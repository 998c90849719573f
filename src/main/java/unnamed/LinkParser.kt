package unnamed

/**
 * Recognises a portal command: a player word ("ffmpeg", "auto"...) followed by the stream URL,
 * the form a Stalker portal gives a channel's cmd in.
 */
object LinkParser {
    private val command = Regex("^([A-Za-z0-9_]+)\\s+((?:https?|rtmp|rtsp|udp)://\\S+)$")

    /** The URL inside a portal command; null for a plain URL, an empty text or anything else. */
    @JvmStatic
    fun detect(text: String?): String? {
        val match = command.find(text?.trim() ?: return null) ?: return null
        return match.groupValues[2]
    }
}
