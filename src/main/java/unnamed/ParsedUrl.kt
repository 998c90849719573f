package unnamed

/** A URL split by UrlUtils.parseUrl: lower-case scheme, authority, and the rest (path, query, fragment). */
data class ParsedUrl(@JvmField val scheme: String, @JvmField val host: String, @JvmField val rest: String)
