package unnamed

// An update RecordingCacheCoordinator makes to the recording schedule (mode 6).

/** Stores the size written so far on the entries recording into path. */
class DrawCommand(private val path: String, private val size: Long, private val mode: Int) : ValueMapper {
    override fun apply(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Identifier>
        return list.map { if (it.filePath == path) it.copy(sizeBytes = size) else it }
    }
}
