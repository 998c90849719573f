package unnamed

/** The stored preferences at one moment, read-only. */
class PreferenceSnapshot(private val values: Map<StorageKey, Any>) {
    operator fun get(key: StorageKey): Any? = values[key]

    fun asMap(): Map<StorageKey, Any> = values
}
