package unnamed

/** Rules the guide repository applies to stored channel sets and programme lists. */
object GuideRules {
    /**
     * True when a guide imported for [stored] has every id of [wanted]; null [stored] means the
     * import was not narrowed, so it covers every channel. Empty ids need no guide.
     */
    @JvmStatic
    fun covers(stored: Set<String>?, wanted: Collection<String>): Boolean {
        if (stored == null) return true
        return wanted.all { it.length == 0 || it in stored }
    }

    /**
     * The programme on air at [time] and the first one starting after it, from one channel's
     * programmes; null when there is neither.
     */
    @JvmStatic
    fun pickAt(time: Long, programmes: List<Programme>): Pair<Programme?, Programme?>? {
        val sorted = programmes.sortedBy { it.start }
        val now = sorted.lastOrNull { it.start <= time && it.stop > time }
        val next = sorted.firstOrNull { it.start > time && (now == null || it.start >= now.stop) }
        if (now == null && next == null) return null
        return Pair(now, next)
    }
}
