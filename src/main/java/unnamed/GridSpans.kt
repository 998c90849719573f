package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** Lazy grid spans in the boxed form Java passes on. */
object GridSpans {
    /** A span of one cell (LazyGridIntervalContent's default span). */
    @JvmStatic
    fun single(): Any = GridItemSpan(1)
}
