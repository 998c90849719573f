package unnamed

/** A resolved stream address and the title to show while it plays. */
data class PlaybackLink(val url: String, val title: String?)
