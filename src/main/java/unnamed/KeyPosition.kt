package unnamed

/** The first position at which a channel key occurs. */
data class KeyPosition(val key: String, val position: Int)
