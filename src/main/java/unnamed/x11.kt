package unnamed

object x11 {
    /** An exhaustive when that met no branch. */
    @JvmStatic
    fun b(): Nothing = throw NoWhenBranchMatchedException()
}
