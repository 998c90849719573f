package unnamed

// The scope a saver's save function runs in.
typealias t74 = androidx.compose.runtime.saveable.SaverScope
