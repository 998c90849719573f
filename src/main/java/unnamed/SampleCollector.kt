/*
 * Starts a bring-into-view scroll animation. It seeds the animation state with the value the
 * content node computes from the spec at the given timestamp, then animates it to zero. Callbacks
 * before and after each frame are built from the node, state, job, scope and spec.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlinx.coroutines.Job

class SampleCollector(
    private val target: UpdatableAnimationState,
    private val source: ContentInViewNode,
    private val range: BringIntoViewSpec,
    private val timestamp: Long,
    private val window: Job,
) {
    suspend operator fun invoke(scope: NestedScrollScope) {
        // The start value must be in place before animateToZero runs, because the animation starts
        // from target.value.
        val f = source.valueAt(range, timestamp)
        target.value = f

        val request = ContentInViewBeforeFrame(source, target, window, scope)
        val task = ContentInViewAfterFrame(source, target, range, 3)
        target.animateToZero(request, task)
    }
}
