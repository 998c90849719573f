package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The updates waiting to be applied to a store's first value: each source emits transforms of
 * the current value. Set to null once they have been applied.
 */
class PendingUpdates(@Volatile var sources: List<Flow<suspend (Any?) -> Any?>>?)
