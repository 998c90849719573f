package unnamed

/** The live list's loaded channels, by page of 12 (LiveViewModel.prefetchRange). */
class ItemCache : HashMap<Int, List<ChannelInfo>>()
