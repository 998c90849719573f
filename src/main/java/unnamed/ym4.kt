package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose's SnapshotStateList (mutableStateListOf()); its list iterator is a ys1. */
class ym4 private constructor(private val list: SnapshotStateList<Any?>) : MutableList<Any?> by list {
    constructor() : this(SnapshotStateList())

    override fun listIterator(): ys1 = ys1(list.listIterator())
}
