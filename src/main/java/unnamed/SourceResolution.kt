package unnamed

/** How a source is read: its Xtream account when it has one, and "api", "m3u" or "stalker". */
data class SourceResolution(val xtream: Message2?, val kind: String?)
