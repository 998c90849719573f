package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

// State of a saved-state registry bound to one owner. ModuleHelper kinds 24 and 25 work on it.
class j84(@JvmField val a: SavedStateRegistryOwner) {
    // Guards d.
    @JvmField
    val c: Any = Any()

    // Providers by key, in registration order.
    @JvmField
    val d: LinkedHashMap<String, SavedStateRegistry.SavedStateProvider> = LinkedHashMap()

    // True once attached to the owner's lifecycle.
    @JvmField
    var e: Boolean = false

    // State restored from the last save and not yet consumed.
    @JvmField
    var f: Bundle? = null

    // True once restore has run.
    @JvmField
    var g: Boolean = false

    // True between ON_START and ON_STOP, when saving is allowed.
    @JvmField
    var h: Boolean = true

    // Attaches to the owner's lifecycle; only allowed while it is still INITIALIZED.
    fun a() {
        val lifecycle = a.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        check(!e) { "SavedStateRegistry was already attached." }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                h = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                h = false
            }
        })
        e = true
    }
}
