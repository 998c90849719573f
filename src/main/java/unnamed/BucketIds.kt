package unnamed

/** One channel group and the positions of its channels. */
class BucketIds(val group: String, val positions: IntArray) {
    /** The group name, as MediaRepository reads a row's id. */
    val id: String?
        get() = group
}
