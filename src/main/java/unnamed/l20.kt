package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density

/** Compose's CacheDrawScope for Java: a Density, with the scope itself (layout direction, size) as j. */
class l20(@JvmField val j: CacheDrawScope) : Density by j
