package unnamed

/**
 * The live screen's status line (LiveState.status; the pill at the top right of LiveTvScreen),
 * empty when there is nothing to report: a String under the name LiveViewModel uses.
 */
typealias StatusIndex = String
