package unnamed

// Precondition failures reported as IllegalStateException.
object w71 {
    @JvmStatic
    fun o(message: String): Nothing = throw IllegalStateException(message)

    /** A rejected argument. */
    @JvmStatic
    fun i(message: String): Nothing = throw IllegalArgumentException(message)

    /** An iterator asked for an element it does not have. */
    @JvmStatic
    fun s(): Nothing = throw NoSuchElementException()

    /** An exhaustive when that met no branch. */
    @JvmStatic
    fun l(): Nothing = throw NoWhenBranchMatchedException()

    /** A collection that never ends (of a state flow) came back. */
    @JvmStatic
    fun p(): Nothing = throw IllegalStateException("A state flow's collection ended")

    /** A range outside its text (Kotlin's replaceRange with a reversed range). */
    @JvmStatic
    fun r(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
