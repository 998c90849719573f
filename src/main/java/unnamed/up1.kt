package unnamed

// The selected source; e is its id, null when none is selected. The guide reads a its name, d its
// error and c whether its guide is loading.
open class up1(
    @JvmField val e: Long?,
    @JvmField val a: String?,
    @JvmField val c: Boolean,
    @JvmField val d: String?,
)
