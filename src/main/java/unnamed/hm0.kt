package unnamed

/** Kotlin's COROUTINE_SUSPENDED marker under its obfuscated owner's name. */
object hm0 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
