package unnamed

/** One section of a search result: its id, title, what it lists and its entries. */
data class SearchSection(val id: String, val title: String, val kind: SectionType, val entries: List<Any>)
