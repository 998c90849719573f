package unnamed

// Asked between pieces of paused work; true pauses it.
fun interface oq3 {
    fun a(): Boolean
}
