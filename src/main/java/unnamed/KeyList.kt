package unnamed

/** Saved item keys (channel, film and series keys), oldest first. */
data class KeyList(val keys: List<String>)
