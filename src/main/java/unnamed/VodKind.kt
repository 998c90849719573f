package unnamed

/** The film/series kind under the name SourceCache uses. */
typealias VodKind = ItemKind
