package unnamed

/**
 * The live list's loaded channels, by page of 12 (LiveViewModel.prefetchRange); a channel the
 * catalogue no longer holds stays null in its page so the positions keep their places.
 */
class ItemCache : HashMap<Int, List<ChannelInfo?>>()
