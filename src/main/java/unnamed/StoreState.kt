package unnamed

/** A value read from a StateStore, with its hash code and the store's version when it was read. */
data class StoreState(val hash: Int, val version: Int, val value: Any?)
