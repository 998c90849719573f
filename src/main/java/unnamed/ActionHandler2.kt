package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspend blocks picked by kind, built as new ActionHandler2(first, second, third, null, kind).
// Kind 18 is the hero backdrop's drift (HeroPanelsKt.ContentCard's LaunchedEffect): while the
// gate (first, the latest () -> Boolean) allows, the scale (second) zooms slowly in and out between
// HeroMotion.REST and a depth that grows as the nearness (third, the latest () -> Float, 1 in the
// middle of the screen) does; otherwise it settles back to REST.
class ActionHandler2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            18 -> {
                val gate = first as State<*>
                val scale = second as MutableState<Any?>
                val nearness = third as State<*>
                var inwards = true
                while (true) {
                    val from = (scale.value as Number).toFloat()
                    if ((gate.value as () -> Any?).invoke() != true) {
                        if (from != HeroMotion.REST) {
                            animate(from, HeroMotion.REST, animationSpec = tween(600)) { value, _ -> scale.value = value }
                        }
                        inwards = true
                        delay(250)
                        continue
                    }
                    val near = ((nearness.value as () -> Any?).invoke() as? Number)?.toFloat() ?: 1f
                    val target = if (inwards) HeroMotion.REST + HeroMotion.DEPTH * near.coerceIn(0f, 1f) else HeroMotion.REST
                    animate(from, target, animationSpec = tween(HeroMotion.PERIOD, easing = LinearEasing)) { value, _ -> scale.value = value }
                    inwards = !inwards
                }
            }
            else -> throw IllegalArgumentException("ActionHandler2 kind $kind is not built here")
        }
    }
}
