package unnamed

// The selected source; e is its id, null when none is selected. The guide reads a its name, d its
// detail line and c whether its guide is up to date.
open class up1(
    @JvmField val e: Long?,
    @JvmField val a: String?,
    @JvmField val c: Boolean,
    @JvmField val d: String?,
)
