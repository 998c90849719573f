package unnamed

import kotlinx.coroutines.flow.StateFlow

// A read-only view of a state flow; j is the flow it reads.
typealias gx3 = StateFlow<*>

val <T> StateFlow<T>.j: StateFlow<T> get() = this
