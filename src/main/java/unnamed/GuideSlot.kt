package unnamed

/**
 * One cell of a guide row, from [start] to [end] clipped to the window; [programme] is null for a
 * gap, [isNow] marks the cell that covers the present and [fraction] is its share of the window.
 */
data class GuideSlot(
    val start: Long,
    val end: Long,
    val programme: Programme?,
    val isNow: Boolean,
    val fraction: Float,
)

/** Adds the cell from [start] to [end] to [slots], clipped to [window]; empty cells are left out. */
fun addSlot(window: TimeSpan, slots: MutableList<GuideSlot>, now: Long, start: Long, end: Long, programme: Programme?) {
    val from = maxOf(start, window.start)
    val to = minOf(end, window.end)
    if (to <= from) return
    val length = (window.end - window.start).coerceAtLeast(1L)
    slots.add(GuideSlot(from, to, programme, now in start until end, (to - from).toFloat() / length))
}
