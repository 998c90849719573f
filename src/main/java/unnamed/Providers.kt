package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * The guide's time axis runs left to right in every language: [provide] lays its content out
 * left to right and keeps the screen's own direction in [DIRECTION_OVERRIDE], where text inside
 * the grid reads it to align itself.
 */
object Providers {
    @JvmField
    val DIRECTION_OVERRIDE: ProvidableCompositionLocal<LayoutDirection?> = staticCompositionLocalOf { null }

    /** [content] is a composable lambda as the compiled screens hand it (a (Composer, Int) function). */
    @JvmStatic
    @Composable
    fun provide(content: Function2<Composer, Int, Any?>) {
        val direction = DIRECTION_OVERRIDE.current ?: LocalLayoutDirection.current
        CompositionLocalProvider(
            DIRECTION_OVERRIDE provides direction,
            LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            content.invoke(currentComposer, 0)
        }
    }
}
