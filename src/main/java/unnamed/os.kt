package unnamed

import androidx.compose.ui.Alignment

/** A fixed Compose alignment (a BiasAbsoluteAlignment such as TopLeft) as a v5. */
class os(private val alignment: Alignment) : v5, Alignment by alignment
