package unnamed

import android.os.Looper

/**
 * The per-thread values of AppComponents' variant 18 for threads other than the main one: thread
 * ids sorted ascending with their values at the same index. Never changed in size once published;
 * a new thread gets a new map through [withEntry].
 */
class ThreadValueMap(
    @JvmField val keys: LongArray,
    @JvmField val values: Array<Any?>,
) {
    /** The index of [threadId], or a negative number when it has no entry. */
    fun indexOf(threadId: Long): Int = java.util.Arrays.binarySearch(keys, threadId)

    /** A copy with [threadId] set to [value]; an existing entry is replaced. */
    fun withEntry(threadId: Long, value: Any?): ThreadValueMap {
        val index = indexOf(threadId)
        if (index >= 0) {
            val copy = values.copyOf()
            copy[index] = value
            return ThreadValueMap(keys, copy)
        }
        val at = -(index + 1)
        val newKeys = LongArray(keys.size + 1)
        val newValues = arrayOfNulls<Any?>(keys.size + 1)
        System.arraycopy(keys, 0, newKeys, 0, at)
        System.arraycopy(values, 0, newValues, 0, at)
        newKeys[at] = threadId
        newValues[at] = value
        System.arraycopy(keys, at, newKeys, at + 1, keys.size - at)
        System.arraycopy(values, at, newValues, at + 1, keys.size - at)
        return ThreadValueMap(newKeys, newValues)
    }
}

object ThreadMapDefaults {
    @JvmField
    val empty = ThreadValueMap(LongArray(0), arrayOfNulls(0))
}

object ThreadIds {
    @JvmStatic
    fun current(): Long = Thread.currentThread().id

    /** The same id, under the name the database statements use. */
    @JvmStatic
    fun currentThreadId(): Long = current()
}

object MainThread {
    /** The id of the thread of the main looper. */
    @JvmStatic
    val id: Long
        get() = Looper.getMainLooper().thread.id
}
