package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object wm {
    @JvmStatic
    fun C(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
