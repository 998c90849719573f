package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view of a state flow (what asStateFlow hands out), under the name the callers use.
 * Java callers read the wrapped flow through the field.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowView<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow
