package unnamed

/**
 * Compose's OffsetProvider for a selection handle: provide() is the handle's position as a packed
 * Offset (x float bits high, y low), or Offset.Unspecified while it has none.
 */
fun interface y53 {
    fun provide(): Long

    /** The packed Offset, as provide() gives it. */
    fun packedValue(): Long = provide()
}
