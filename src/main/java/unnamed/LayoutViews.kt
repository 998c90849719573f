package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * How a [LayoutViews.content] slot is laid out. ThemeLambda kind 0 passes it on unread, and nothing
 * else in the app names one, so it has no members.
 */
interface ItemLayout

object LayoutViews {
    /**
     * A content slot laid out in [modifier] (by default the plain Modifier) with [layout], reporting
     * through [callback]. ThemeLambda kind 0 restarts it with the same three and the defaults mask;
     * nothing else in the app names it, so it is only the box its modifier lays out.
     */
    @JvmStatic
    @Composable
    fun content(modifier: Modifier = Modifier, layout: ItemLayout, callback: (Any?) -> Unit) {
        Box(modifier)
    }
}
