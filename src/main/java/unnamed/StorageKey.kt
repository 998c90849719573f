package unnamed

/** The name a preference is stored under. */
data class StorageKey(val value: String) {
    override fun toString(): String = value
}
