package unnamed

/** What the guide does with playback when a channel is chosen. */
enum class ChannelAction {
    /** The channel already plays: nothing changes. */
    NONE,

    /** The channel is locked: playback stops and waits for the lock to be opened. */
    HOLD,

    /** The channel starts playing. */
    PLAY,
}
