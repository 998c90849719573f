@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

// A scrollable's logic: direction, reversal and the nested-scroll dispatch of its deltas.
typealias cb4 = androidx.compose.foundation.gestures.ScrollingLogic
