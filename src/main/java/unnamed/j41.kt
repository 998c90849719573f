package unnamed

/** Kotlin's shared empty list under the name the callers use (j41.j). */
object j41 {
    @JvmField
    val j: List<Any?> = emptyList()
}
