package unnamed

/** The changes made inside one PreferenceStore transaction; a null value removes the key. */
class PreferenceEditor(base: Map<StorageKey, Any>) {
    val changes = LinkedHashMap<StorageKey, String?>()
    private val values = LinkedHashMap(base)

    operator fun get(key: StorageKey): Any? = values[key]

    fun writeToStorageKey(key: StorageKey, value: String?) {
        changes[key] = value
        if (value == null) values.remove(key) else values[key] = value
    }

    fun writeToStorageKey(key: String, value: String?) = writeToStorageKey(StorageKey(key), value)

    /** A write under the name the sealing step (SuspendDispatch kind 7) uses. */
    fun put(key: StorageKey, value: String) = writeToStorageKey(key, value)

    /** The writes are stored together when the transaction ends, so there is nothing to write early. */
    fun flush() {}

    /** The stored entries as the sealing step drops one: a removal is a null write. */
    @JvmField val entries = Entries()

    inner class Entries {
        fun remove(key: StorageKey): Any? = get(key).also { writeToStorageKey(key, null) }
    }
}
