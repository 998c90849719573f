@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

// The scope a scroll runs in, scrolling by an offset for a nested-scroll source.
typealias ab4 = androidx.compose.foundation.gestures.NestedScrollScope
