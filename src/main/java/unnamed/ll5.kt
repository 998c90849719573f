package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Compose's Column under the obfuscated name its Java callers use (ll5.a). content is the
 * column's composable lambda (a ComposableLambda from Java), run in the ColumnScope.
 */
object ll5 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, content: Any) {
        val block = content as @Composable ColumnScope.() -> Unit
        Column(modifier) { block() }
    }
}
