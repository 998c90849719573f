package unnamed

/** The fields of one channel row that channel curation looks at. */
data class GroupRow(val rowId: String, val key: String, val group: String?)
