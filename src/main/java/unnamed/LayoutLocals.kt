package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The browse body's layout measures, provided by the home screen's content: the wide layout's
 * SpacingValues or the narrow layout's SizeSet; null outside the browse body.
 */
object LayoutLocals {
    @JvmField
    val spec: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
