package unnamed

/** The positions that share the best score seen so far, appended as a catalogue is scanned. */
class ScoreBucket(capacity: Int) {
    var values: IntArray = IntArray(maxOf(capacity, 1))
    var count = 0
    var topScore = 0
}

/** A bucket holding positions read back from the cache, in their stored order. */
fun restoreBucket(positions: IntArray): ScoreBucket {
    val bucket = ScoreBucket(positions.size)
    positions.copyInto(bucket.values)
    bucket.count = positions.size
    return bucket
}
