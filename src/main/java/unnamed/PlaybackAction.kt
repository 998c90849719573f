package unnamed

/** What choosing a channel in the live list does: nothing (it is already playing), play it, or pause. */
enum class PlaybackAction {
    NONE,
    PLAY,
    HOLD,
}
