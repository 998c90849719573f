package unnamed

/** One channel group and the positions of its channels. */
class BucketIds(val group: String, val positions: IntArray)
