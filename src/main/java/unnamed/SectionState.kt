package unnamed

/** A titled section of a list screen and the entries (their labels) it shows in a row. */
data class SectionState(
    @JvmField val title: String,
    @JvmField val entries: List<String>,
) {
    /** The key of the section's row (its scroll position is kept per key): its title. */
    @JvmField
    val id: String = title
}
