package unnamed

// Compose's observable list.
typealias q03 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
