@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

// A scrollable's logic: direction, reversal and the nested-scroll dispatch of its deltas.
typealias cb4 = androidx.compose.foundation.gestures.ScrollingLogic

// A fling velocity (x and y), as the scrollable's fling steps take and give it.
typealias ab5 = androidx.compose.ui.unit.Velocity

/** The scrollable's nested-scroll dispatcher, which ScrollingLogic keeps private. */
val cb4.f: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
    get() = androidx.compose.foundation.gestures.ScrollingLogic::class.java.getDeclaredField("nestedScrollDispatcher")
        .apply { isAccessible = true }.get(this) as androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

/** The fling itself (doFlingAnimation): gives the velocity left over. */
suspend fun cb4.a(available: ab5): ab5 = doFlingAnimation(available)

/** dispatchPreFling: what the parents consume before the fling. */
suspend fun androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher.b(available: ab5): ab5 = dispatchPreFling(available)

/** dispatchPostFling: what the parents consume of what the fling left. */
suspend fun androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher.a(consumed: ab5, available: ab5): ab5 =
    dispatchPostFling(consumed, available)
