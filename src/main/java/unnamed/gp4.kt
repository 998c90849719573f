package unnamed

import android.view.View
import android.view.ViewTreeObserver

// Holds the first frame back until the helper's sq2 condition lets it go, then removes itself.
class gp4(private val helper: ModuleHelper, private val content: View) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if ((helper.second as sq2).shouldKeepOnScreen()) {
            return false
        }
        content.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
