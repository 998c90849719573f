package unnamed

import kotlinx.serialization.Serializable

/** A saved playlist source: its name and where it is read from (http(s) or file: URL). */
@Serializable
data class SourceEntry(val id: String, val name: String? = null, val url: String? = null)

/** The user's saved sources, in the order they were added. */
@Serializable
data class SourceList(val items: List<SourceEntry> = emptyList())
