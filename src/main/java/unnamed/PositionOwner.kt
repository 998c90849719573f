package unnamed

/**
 * The owner that ProviderAction reads: kind 0 runs [update], other kinds hand out [position]
 * (a packed Offset, x float bits high and y low) boxed at the time of the call.
 */
abstract class PositionOwner {
    /** The current position as a packed Offset; unspecified until the owner sets it. */
    @JvmField var position: Long = 0x7FC000007FC00000L

    /** Brings the owner's position up to date. */
    abstract fun update()
}
