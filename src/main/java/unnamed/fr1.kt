package unnamed

import android.os.Build

object fr1 {
    // Hardware bitmaps exist from API 26; below that they are never allowed.
    @JvmField
    val a: Boolean = Build.VERSION.SDK_INT < 26
}
