package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx's CoroutineScope under the name of its context-holding implementation. */
typealias ContextScope = CoroutineScope
