package unnamed

/**
 * The live screen's parental lock list (LiveState.library): the ParentalState under the name
 * LiveViewModel uses.
 */
typealias LibraryIndex = ParentalState
