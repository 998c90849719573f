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
}
