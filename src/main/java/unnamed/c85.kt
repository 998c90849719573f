package unnamed

// Receives each emoji found in a text.
interface c85 {
    fun c(text: CharSequence, start: Int, end: Int, metadata: x65): Boolean
}
