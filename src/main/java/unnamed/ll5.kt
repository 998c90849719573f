package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Compose's Column under the obfuscated name its Java callers use (ll5.a). content is the
 * column's composable lambda (a ComposableLambda from Java), run in the ColumnScope. A
 * ComposableLambda is a Function2 and a Function3 at once, which a cast to a function type of
 * arity 3 rejects, so it is invoked as what it is; a class that is only a Function3 (a screen's
 * content class such as PortalSetupScreen) is invoked as that.
 */
object ll5 {
    /** The empty row content (a group row's trailing content when none is given). */
    @JvmField
    val r: Function3<Any?, Any?, Any?, Unit> = { _, _, _ -> }

    @JvmStatic
    @Composable
    fun a(modifier: Modifier, content: Any) {
        Column(modifier) {
            if (content is ComposableLambda) {
                content.invoke(this, currentComposer, 0)
            } else {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<ColumnScope, Any, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }
}
