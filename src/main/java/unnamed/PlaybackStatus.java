package unnamed;

/**
 * What a channel row shows about playback: nothing, opening, playing, failed, locked by the
 * parental lock, or waiting its turn.
 */
public enum PlaybackStatus {
    IDLE,
    OPENING,
    PLAYING,
    FAILED,
    LOCKED,
    WAITING
}
