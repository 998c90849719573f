package unnamed

/** What the hero trailer reports to its host: nothing running, the page loading, the video playing. */
enum class PlayerStatus {
    IDLE,
    LOADING,
    PLAYING,
}
