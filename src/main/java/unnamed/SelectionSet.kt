package unnamed

/** The favourites under the name the Kotlin callers use (the list of ids, in order). */
typealias SelectionSet = Favorites
