package unnamed

// Asked on every pre-draw while the splash screen is up; true keeps it on screen.
fun interface sq2 {
    fun shouldKeepOnScreen(): Boolean
}
