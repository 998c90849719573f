package unnamed

/** The Stalker portal source under the name some callers use. */
typealias StalkerSource = EmptySource
