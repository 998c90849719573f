package unnamed

/** The stream SearchSessionManager has open: the channel's key, the channel, and whether playback was started. */
data class SearchSession(val key: String, val item: ChannelInfo, val playing: Boolean)
