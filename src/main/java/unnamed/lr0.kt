package unnamed

object lr0 {
    // Items that fit in a quarter of the heap at about 64 KiB each, at least 16.
    @JvmStatic
    fun a(): Int = maxOf(16, (Runtime.getRuntime().maxMemory() / 4 / 65536).toInt())
}
