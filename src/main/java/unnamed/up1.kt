package unnamed

// The selected source; e is its id, null when none is selected.
interface up1 {
    val e: Long?
}
