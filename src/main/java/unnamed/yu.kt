package unnamed

object yu {
    /** TextInclusionStrategy.AnyOverlap (remove-space gestures). */
    @JvmField
    val A: androidx.compose.ui.text.TextInclusionStrategy = androidx.compose.ui.text.TextInclusionStrategy.AnyOverlap

    // The preferred capacity when set, else the item count; never above the limit, halved on
    // low-RAM devices, and at least 1.
    @JvmStatic
    fun v(count: Int, limit: Int, lowRam: Boolean, preferred: Int?): Int {
        var capacity = minOf(preferred ?: count, limit)
        if (lowRam) {
            capacity /= 2
        }
        return maxOf(1, capacity)
    }

    /** A path level recorded while debug info is off: rendered as "[<debug info disabled>]". */
    @JvmField
    val q: Any = Any()

    /** A path level that was left (the tombstone): rendered as nothing. */
    @JvmField
    val r: Any = Any()
}
