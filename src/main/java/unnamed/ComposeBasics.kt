package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The guide screen's basic composables and state cells. */
object ComposeBasics {
    /** Text in the screens' type ([Widgets] text). */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        style: TypeStyle,
        color: Long,
        modifier: Modifier? = null,
        align: Int = 0,
        maxLines: Int = 0,
        overflow: Int = 0,
        onLayout: Any? = null,
    ) = unnamed.text(text, style, color, modifier, align, maxLines, overflow, onLayout)

    /** A state cell starting at [value]. */
    @JvmStatic
    fun mutableState(value: Any?): StateBox = StateBox(value)

    /** Runs [action] whenever the lifecycle of [owner] (the screen's, when null) reaches [stage]. */
    @JvmStatic
    @Composable
    fun onLifecycle(stage: LifecycleStage, owner: LifecycleOwner?, action: Callback0) {
        LifecycleEventEffect(stage.event, owner ?: LocalLifecycleOwner.current) { action.invoke() }
    }

    /** The ints from [start] up to, not including, [end]. */
    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}
