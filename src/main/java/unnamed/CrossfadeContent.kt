package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** The parts of MediaUtils' crossfade (renderItem, renderKeyedItems) written as Compose code. */
object CrossfadeContent {
    /**
     * One crossfade item (hn0): the key's content, fully shown while the transition targets the
     * key and faded out while it leaves.
     */
    @Composable
    @JvmStatic
    fun item(transition: e55, animationSpec: FiniteAnimationSpec<Float>, key: Any?, content: wf0) {
        val alpha by transition.transition.animateFloat(transitionSpec = { animationSpec }, label = "crossfade") {
            if (it == key) 1f else 0f
        }
        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
            content.invoke(key, currentComposer, 0)
        }
    }

    /**
     * The crossfade's content (rp.f): the state is itself the composable to show (a content
     * lambda taking the composer and changed flags); any other state shows nothing.
     */
    @Composable
    @JvmStatic
    fun state(state: Any?) {
        if (state is Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            (state as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
