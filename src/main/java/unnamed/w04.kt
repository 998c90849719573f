package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

// Records the classes to recreate after a restart and saves their names under the restarter key.
class w04(helper: ModuleHelper) : SavedStateRegistry.SavedStateProvider {
    private val classes = LinkedHashSet<String>()

    init {
        helper.registerStateProvider(COMPONENT_KEY, this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putStringArrayList(CLASSES_KEY, ArrayList(classes))
        return bundle
    }

    fun b(className: String) {
        classes.add(className)
    }

    companion object {
        const val COMPONENT_KEY = "androidx.savedstate.Restarter"
        const val CLASSES_KEY = "classes_to_restore"
    }
}
