package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * Keeps the splash screen up until the activity's content can show its first frame: the content
 * view must hold a child that has been laid out with a size.
 */
class PreDrawCallback(private val activity: Activity) : sq2 {
    override fun shouldKeepOnScreen(): Boolean {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return true
        if (content.childCount == 0) {
            return true
        }
        val child = content.getChildAt(0)
        return !child.isLaidOut || child.width == 0 || child.height == 0
    }
}
