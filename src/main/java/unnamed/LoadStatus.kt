package unnamed

/** Where a catalogue load stands. */
enum class LoadStatus {
    IDLE,
    RUNNING,
    DONE,
}
