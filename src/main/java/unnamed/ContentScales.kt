package unnamed

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values for Java callers. */
object ContentScales {
    @JvmField
    val FIT: ContentScale = ContentScale.Fit

    @JvmField
    val INSIDE: ContentScale = ContentScale.Inside
}
