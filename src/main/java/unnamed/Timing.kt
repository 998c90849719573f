package unnamed

/** Timing shared by the catalogue's network work. */
object Timing {
    /** The pause between two successive requests to one provider, in milliseconds. */
    const val interval: Long = 500L
}
