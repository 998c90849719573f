@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlinx.coroutines.Job

// The go-between for the bring-into-view scroll of Compose's ContentInViewNode (its launchAnimation
// scroll block): the frame steps and the scroll delta are the node's own, which it keeps private,
// reached through their JVM classes and accessor.

private const val FRAMES = "androidx.compose.foundation.gestures.ContentInViewNode\$launchAnimation\$2\$1"

/** The step before each animation frame: scrolls by the frame's delta, cancelling job when it is not consumed. */
class ContentInViewBeforeFrame(node: ContentInViewNode, state: UpdatableAnimationState, job: Job, scope: NestedScrollScope) : (Float) -> Unit {
    private val step = Class.forName("$FRAMES\$1").getDeclaredConstructor(
        ContentInViewNode::class.java, UpdatableAnimationState::class.java, Job::class.java, NestedScrollScope::class.java,
    ).let {
        it.isAccessible = true
        it.newInstance(node, state, job, scope)
    } as (Float) -> Unit

    override fun invoke(delta: Float) = step(delta)
}

/**
 * The step after each animation frame (kind 3): resumes the requests now in view and sets the
 * animation's target to the scroll still needed.
 */
class ContentInViewAfterFrame(node: ContentInViewNode, state: UpdatableAnimationState, spec: BringIntoViewSpec, val kind: Int) : () -> Unit {
    private val step = Class.forName("$FRAMES\$2").getDeclaredConstructor(
        ContentInViewNode::class.java, UpdatableAnimationState::class.java, BringIntoViewSpec::class.java,
    ).let {
        it.isAccessible = true
        it.newInstance(node, state, spec)
    } as () -> Unit

    override fun invoke() = step()
}

/** The scroll still needed to bring the requests into view with spec (the node's calculateScrollDelta). */
fun ContentInViewNode.valueAt(spec: BringIntoViewSpec, timestamp: Long): Float =
    ContentInViewNode::class.java.getMethod("access\$calculateScrollDelta", ContentInViewNode::class.java, BringIntoViewSpec::class.java)
        .invoke(null, this, spec) as Float
