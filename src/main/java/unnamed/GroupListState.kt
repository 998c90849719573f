package unnamed

/** A group list as its no-match message (NoMatchMessage kind 0) reads it: the filter typed over it. */
data class GroupListState(@JvmField val query: String)
