package unnamed

/**
 * What the player screen says of a playback fault (qj3): nj3 a passing notice (reconnecting),
 * oj3 a warning over the picture, pj3 a blocking error with its own panel.
 */
sealed class qj3

/** A passing notice (nj3): a its text. */
class nj3(@JvmField val a: String) : qj3()

/** A warning shown over the playing picture (oj3): a its text. */
class oj3(@JvmField val a: String) : qj3()

/** A blocking error (pj3): a its title, b its detail, c whether trying again can help. */
class pj3(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: Boolean) : qj3()

object rj3 {
    /** How many times a failed channel is tried again on its own. */
    const val MAX_AUTO_RETRIES = 3

    /**
     * The notice for [error] on [channelName]: none without an error; blocking when the channel
     * has no stream to play or the error is no plain notice and retrying is off or used up after
     * [retries]; a reconnect notice while retrying on its own ([autoRetry]).
     */
    @JvmStatic
    fun b(error: ProviderError?, channelName: String, hasStream: Boolean, retries: Int, autoRetry: Boolean?): qj3? {
        if (error == null) return null
        if (!hasStream) {
            return pj3(Localizer.translate("No stream to play", null),
                Localizer.translate("{name} has no stream address.", mapOf("name" to channelName)), false)
        }
        if (error.type == ProviderErrorType.ENTRY) {
            return pj3(error.message ?: Localizer.translate("This channel cannot be played", null), null, false)
        }
        if (error.notice) {
            // The notice texts (a key such as "pip_failed" becomes its sentence).
            val text = (PlaybackErrorMapper.buildErrorState(error, null, false, false, true) as? Notice)?.label
            return oj3(text?.ifEmpty { null } ?: error.message ?: Localizer.translate("Playback problem", null))
        }
        if (error.reconnecting || (autoRetry == true && retries < MAX_AUTO_RETRIES)) {
            return nj3(Localizer.translate("Reconnecting to {name}\u2026", mapOf("name" to channelName)))
        }
        if (error.providerSlow) {
            return oj3(Localizer.translate("The provider is answering slowly", null))
        }
        val title = when (error.type) {
            ProviderErrorType.NETWORK -> Localizer.translate("No connection", null)
            ProviderErrorType.PROVIDER -> Localizer.translate("The provider refused the stream", null)
            else -> Localizer.translate("Playback failed", null)
        }
        val detail = listOfNotNull(error.message, error.code?.let { "($it)" }).joinToString(" ").ifEmpty { null }
        return pj3(title, detail, true)
    }
}

object v44 {
    /** The name a channel is shown by: its name, else its id. */
    @JvmStatic
    fun j(channel: kj3): String = channel.b?.trim()?.ifEmpty { null } ?: channel.channelId

    /** The quality a channel's name announces ("4K", "FHD", "HD", "SD"), null when it names none. */
    @JvmStatic
    fun d(channel: kj3): String? {
        val words = (channel.b ?: return null).uppercase().split(Regex("[^A-Z0-9]+"))
        return when {
            "4K" in words || "UHD" in words || "2160P" in words -> "4K"
            "FHD" in words || "1080P" in words -> "FHD"
            "HD" in words || "720P" in words -> "HD"
            "SD" in words || "576P" in words || "480P" in words -> "SD"
            else -> null
        }
    }
}

object ms4 {
    /** The quality to show: what the stream reports ([reported], "1080p") over the name's ([named]). */
    @JvmStatic
    fun a(named: String?, reported: String?): String? = reported?.ifEmpty { null } ?: named

    /** The quality as a chip says it: heights as "1080p" become "FHD"/"HD"/"4K"; null stays null. */
    @JvmStatic
    fun c(quality: String?): String? {
        val value = quality?.trim()?.ifEmpty { null } ?: return null
        val height = value.removeSuffix("p").toIntOrNull() ?: return value
        return when {
            height >= 2160 -> "4K"
            height >= 1080 -> "FHD"
            height >= 720 -> "HD"
            else -> "SD"
        }
    }
}
