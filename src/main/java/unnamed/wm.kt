/*
 * Bridges two calls for Java. The first is AnimatedVisibility through ComposeCalls, with the v51
 * and e91 wrappers unwrapped to their transitions. The second is a drawable lookup by resource id.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object wm {
    /** AnimatedVisibility with the compiled enter/exit wrappers (null takes the default, per the mask). */
    @JvmStatic
    fun b(visible: Boolean, modifier: androidx.compose.ui.Modifier?, enter: v51?, exit: e91?, label: String?,
          content: wf0, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        ComposeCalls.animatedVisibility(visible, modifier, enter?.transition, exit?.transition, label, content, composer, changed, defaults)

    /**
     * ContextCompat applies the context's theme on older API levels too.
     */
    @JvmStatic
    fun C(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
