package unnamed

/**
 * A titled section of a list screen and the entries it shows in a row: labels on the licence
 * screen, rail items (EntryItem) on the detail screens. [id] keys the section's row (its scroll
 * position is kept per key) and prefixes its cards' keys.
 */
data class SectionState(
    @JvmField val id: String,
    @JvmField val kind: SectionKind?,
    @JvmField val title: String,
    @JvmField val entries: java.util.ArrayList<Any?>,
    @JvmField val subtitle: String? = null,
    @JvmField val emptyText: String? = null,
) {
    /** A section keyed by its title. */
    constructor(title: String, entries: List<String>) : this(title, null, title, java.util.ArrayList<Any?>(entries))

    /**
     * The compiled form with the defaults mask: subtitle and emptyText default to null. The search
     * screen's sections give the number of matches in the subtitle's place (an Int, not shown here:
     * their rows show it as the subtitle).
     */
    constructor(id: String, kind: SectionKind?, title: String, entries: java.util.ArrayList<Any?>, subtitle: Any?,
        emptyText: String?, defaults: Int) : this(id, kind, title, entries,
        if (defaults and 16 != 0) null else subtitle as? String, if (defaults and 32 != 0) null else emptyText)
}
