package unnamed

/**
 * The programmes of a stretch of the guide, per channel id, each list in start order, from
 * [start] to [end] (epoch milliseconds).
 */
data class GuideWindow(
    val programmes: Map<String, List<Programme>>,
    val start: Long,
    val end: Long,
)
