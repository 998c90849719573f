package unnamed

// Compose's observable list (as q03).
typealias f03 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
