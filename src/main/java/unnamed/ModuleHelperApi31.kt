package unnamed

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import app.fenrivan.tv.MainActivity
import app.fenrivan.tv.R

/**
 * The splash helper from API 31 on. The platform draws the splash screen itself from the theme's
 * windowSplashScreen* attributes, so only the post-splash theme is applied here, together with the
 * system bar appearance that theme asks for. Holding the first frame works as in ModuleHelper.
 */
class ModuleHelperApi31(activity: Activity) : ModuleHelper(activity) {

    override fun applySplashTheme() {
        val activity = first as Activity
        val value = TypedValue()
        val theme = activity.theme
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource id of 0 means no post-splash theme, so setTheme is skipped.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
                applySystemBarAppearance(activity)
            }
        }
        // The platform adds its splash view to the decor view; once it is there the listener is no
        // longer needed.
        val decor = activity.window.decorView as ViewGroup
        if (activity is MainActivity) {
            decor.setOnHierarchyChangeListener(SplashHierarchyListener(this, activity))
            return
        }
        decor.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child.javaClass.name == "android.window.SplashScreenView") {
                    decor.setOnHierarchyChangeListener(null)
                }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

    // The splash theme's bar appearance stays on the decor view unless the new theme's light-bar
    // flags are written back.
    private fun applySystemBarAppearance(activity: Activity) {
        val controller = activity.window.decorView.windowInsetsController ?: return
        val value = TypedValue()
        var appearance = 0
        if (activity.theme.resolveAttribute(android.R.attr.windowLightStatusBar, value, true) && value.data != 0) {
            appearance = appearance or WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        }
        if (activity.theme.resolveAttribute(android.R.attr.windowLightNavigationBar, value, true) && value.data != 0) {
            appearance = appearance or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        }
        controller.setSystemBarsAppearance(
            appearance,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    }
}
