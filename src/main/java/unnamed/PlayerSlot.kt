package unnamed

/** The episode of a series that the player has open ([current]); null for channels and films. */
class PlayerSlot {
    @JvmField
    var current: Episode? = null
}
