@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

// Snapshot and range helpers called as vf4.x(...).
object vf4 {
    // The channel a preview shows.
    @JvmStatic
    fun K(preview: e90): kj3 = preview.a

    /** TextRange(start, end) as its packed long: start in the high 32 bits, end in the low. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun <T> F(element: T): Set<T> = setOf(element)

    // The snapshot of the calling thread, or null outside any snapshot.
    @JvmStatic
    fun p(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun y(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun C(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        Snapshot.restoreNonObservable(snapshot, previous, observer)
    }
}
