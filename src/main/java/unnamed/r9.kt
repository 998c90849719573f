package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap

/** Compose's Android ImageBitmap with its Bitmap as the field a. */
class r9(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
