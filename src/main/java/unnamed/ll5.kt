package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose's Column under the obfuscated name its Java callers use (ll5.a). */
object ll5 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier) { content() }
    }
}
