package unnamed

object di1 {
    @JvmStatic
    fun <T> B(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
