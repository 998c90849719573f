package unnamed

// Per-slot state of a subcomposition; f is its pausable composition, if any.
interface v92 {
    val f: kf3?
}
