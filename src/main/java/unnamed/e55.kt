package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/**
 * Compose's animation Transition with the compiled names: c() its current state, d its target
 * state (read through the transition). Two wrappers of one transition are equal.
 */
class e55(@JvmField val transition: Transition<Any?>) {
    @JvmField
    val d: State<Any?> = object : State<Any?> {
        override val value: Any?
            get() = transition.targetState
    }

    fun c(): Any? = transition.currentState

    override fun equals(other: Any?): Boolean = other is e55 && other.transition === transition

    override fun hashCode(): Int = transition.hashCode()
}
