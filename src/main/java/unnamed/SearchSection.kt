package unnamed

/** One section of a search result: its id, title, what it lists and its entries. */
data class SearchSection(@JvmField val id: String, @JvmField val title: String, @JvmField val kind: SectionType, @JvmField val entries: List<Any>)
