package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeAnimationMode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp

/** The Immediately marquee animation mode (scrolling starts without focus), as a value. */
class ImmediateAnimationMode {
    override fun equals(other: Any?): Boolean = other is ImmediateAnimationMode

    override fun hashCode(): Int = MarqueeAnimationMode.Immediately.hashCode()

    override fun toString(): String = "Immediately"
}

/**
 * The node of MarqueeModifierElement: Compose's own marquee node, got from its basicMarquee
 * element and kept in step with this node's values. The element writes the fields and calls
 * [restartAnimation]; [spacingState] and [animationModeState] hand a new value on at once.
 */
@OptIn(ExperimentalFoundationApi::class)
class MarqueeNode(initialDelayMillis: Int, spacing: MarqueeSpacing, velocity: Float) : DelegatingNode() {
    /** A value of the marquee that is handed on to it when it changes. */
    inner class Setting(initial: Any) {
        var value: Any = initial
            private set

        fun setValue(newValue: Any) {
            if (newValue != value) {
                value = newValue
                restartAnimation()
            }
        }
    }

    @JvmField var iterations: Int = 3
    @JvmField var delayMillis: Int = 1200
    @JvmField var initialDelayMillis: Int = initialDelayMillis
    @JvmField var velocity: Float = velocity
    @JvmField val spacingState = Setting(spacing)
    @JvmField val animationModeState = Setting(ImmediateAnimationMode())

    private val marquee: Modifier.Node = delegate(element().create())

    @Suppress("UNCHECKED_CAST")
    private fun element(): ModifierNodeElement<Modifier.Node> = Modifier.basicMarquee(
        iterations = iterations,
        animationMode = if (animationModeState.value is ImmediateAnimationMode) {
            MarqueeAnimationMode.Immediately
        } else {
            MarqueeAnimationMode.WhileFocused
        },
        repeatDelayMillis = delayMillis,
        initialDelayMillis = initialDelayMillis,
        spacing = spacingState.value as MarqueeSpacing,
        velocity = velocity.dp,
    ) as ModifierNodeElement<Modifier.Node>

    /** Hands the current values on; the marquee starts over when its timing changed. */
    fun restartAnimation() {
        element().update(marquee)
    }
}
