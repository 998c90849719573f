package unnamed

/**
 * SlotCache's built channel index: the player switch (key), cursor row version and prefs it was
 * built for, the filtered buckets, every group name and the visible row positions, ascending.
 */
class CachedEntry(
    val key: Int,
    val version: Long,
    val prefs: ChannelPrefs,
    val entries: List<BucketIds>,
    val names: List<String>,
    val positions: IntArray,
)
