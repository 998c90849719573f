package unnamed

/** A titled section of a list screen and the entries (their labels) it shows in a row. */
data class SectionState(
    @JvmField val title: String,
    @JvmField val entries: List<String>,
)
