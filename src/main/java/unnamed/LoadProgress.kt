package unnamed

/** Progress of a catalogue load: its status and how many items it has so far. */
data class LoadProgress(
    val status: LoadStatus = LoadStatus.IDLE,
    val count: Int = 0,
) {
    /** This progress replaced as a whole by [progress] (the form the catalogue load updates it in). */
    fun copy(progress: LoadProgress): LoadProgress = progress
}
