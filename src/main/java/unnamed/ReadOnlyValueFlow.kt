package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (kotlinx's asStateFlow). */
class ReadOnlyValueFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
