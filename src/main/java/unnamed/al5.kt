package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** Modifier.zIndex(zIndex) under the compiled name: the guide's now line draws over the rows. */
class al5(zIndex: Float) : Inset(Modifier.zIndex(zIndex))
