/*
 * Gives Java callers static entry points to three Kotlin library calls: rethrowing the failure
 * carried by a coroutine's resume result, building a Lazy with a chosen thread-safety mode, and
 * running animateTo on a Float AnimationState.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo

object di1 {
    /** Result.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    @JvmStatic
    fun N(result: Any?) = Results.throwOnFailure(result)

    /**
     * Under SYNCHRONIZED the initializer runs at most once; PUBLICATION may run it on several
     * threads but keeps the first result; NONE does no locking.
     */
    @JvmStatic
    fun <T> B(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** state.animateTo(targetValue, spec, sequentialAnimation, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun h(
        state: AnimationState<Float, AnimationVector1D>,
        targetValue: Float,
        spec: AnimationSpec<*>,
        sequentialAnimation: Boolean,
        block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
    ) = state.animateTo(targetValue, spec as AnimationSpec<Float>, sequentialAnimation, block)
}
