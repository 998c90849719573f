package unnamed

/** The in-memory index of one catalogue generation: the positions of each group, by group title. */
class CatalogIndex(
    val groups: Map<String, PostingList>,
)
