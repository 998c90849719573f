package unnamed

/** The volumes recordings can be written to, in the order StorageLister lists them. */
fun interface FileStore {
    fun entries(): List<Volume>
}
