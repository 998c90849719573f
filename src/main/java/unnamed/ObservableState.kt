package unnamed

import androidx.compose.runtime.MutableState

/** A snapshot MutableState under the name Java callers hold it by (see Flows.stateOf). */
class ObservableState(state: MutableState<Any?>) : MutableState<Any?> by state
