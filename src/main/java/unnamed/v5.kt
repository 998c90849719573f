package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment under the compiled name (a popup's reference point). */
interface v5 : Alignment
