package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The store logEntryCollector (LogBatchWriter.kt) indexes and writes entries into. No class under
 * any name has it and nothing calls the collector yet; only the members the collector uses.
 */

/** One collected entry: its key (indexed in its SearchText form) and its tag. */
data class LogEntry(@JvmField val key: String, @JvmField val tag: String?)

/** The row stored for an entry: the entry, the import it came with, its index and the import's zone. */
data class LogRow(
    @JvmField val key: String,
    @JvmField val tag: String?,
    @JvmField val importId: Long,
    @JvmField val index: Int,
    @JvmField val zone: String?,
)

fun buildLogRow(entry: LogEntry, importId: Long, index: Int, zone: String?): LogRow =
    LogRow(entry.key, entry.tag, importId, index, zone)

/** The entry indexes under each normalized key. */
class KeyIndex {
    @JvmField val indexes = HashMap<String, MutableList<Int>>()

    fun put(key: String, index: Int) {
        indexes.getOrPut(key) { ArrayList() }.add(index)
    }
}

/** The entry indexes under each tag; entries without a tag are not indexed. */
class TagIndex {
    @JvmField val indexes = HashMap<String, MutableList<Int>>()

    fun put(tag: String?, index: Int) {
        if (tag != null) indexes.getOrPut(tag) { ArrayList() }.add(index)
    }
}

/** The import's settings: the time zone its rows are read in. */
class ImportSettings(@JvmField val zone: String?)

/** Where an import runs: its environment's clock. */
class ImportHost(@JvmField val environment: Clock)

/** How far an import is: the next index to assign, published (to [published]) at most as often as the collector asks. */
class ImportProgress(@JvmField val host: ImportHost) {
    @JvmField var processed = 0
    @JvmField var lastPublishedAt = 0L
    @JvmField val published = MutableStateFlow(0)

    fun publish() {
        lastPublishedAt = host.environment.clock()
        published.value = processed
    }
}

/** Writes rows. */
interface LogDao {
    suspend fun insertAll(rows: List<LogRow>)
}

class LogDatabase(@JvmField val dao: LogDao)
