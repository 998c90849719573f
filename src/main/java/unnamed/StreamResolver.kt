package unnamed

import java.io.IOException

/**
 * Turns a catalogue channel into the address the player opens. On a Stalker portal the channel's
 * command is exchanged for a fresh link; every other channel plays its own URL.
 */
class StreamResolver(private val catalog: SourceCache) {
    suspend fun resolve(state: PlayerState, channel: ChannelInfo): String {
        val type = if (state.source is StalkerSource) "stalker" else null
        return catalog.resolveUrl(state, channel.url, channel.cmd, type)
            ?: throw IOException("No stream link for " + channel.id)
    }
}
