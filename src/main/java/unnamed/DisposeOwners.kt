package unnamed

import android.os.CancellationSignal
import android.view.ActionMode
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/*
 * The owners whose cleanup DispatchTask runs (kinds 0-6), with only the members it reads: none of
 * them exists under another name in the app, and no caller shows more of them.
 */

/**
 * An action mode shown over a view for a controller (kind 0: the pending action is cancelled, the
 * controller released, the mode finished). ViewActionCallback runs its actions on the view's
 * thread, invalidates the mode, and starts the controller when the session is shown.
 */
class ActionModeSession(@JvmField val view: View, @JvmField val controller: ActionModeController) {
    @JvmField var actionMode: ActionMode? = null
}

/** Runs the action of an action mode; pending is the one under way. */
abstract class ActionModeController {
    @JvmField var pending: CancellationSignal? = null

    /** Starts the controller's work while its session is shown (release() ends it). */
    abstract fun start()

    /** Lets go of what the controller holds. */
    abstract fun release()
}

/** A resource that is closed when its holder leaves (kind 1). */
fun interface HeldResource {
    fun close()
}

/** Holds the resource now in use (kind 1 closes it). */
class ResourceHolder {
    @JvmField val resourceState: MutableState<HeldResource?> = mutableStateOf(null)
}

/** A state bound while its owner is shown (kind 3 clears it). */
class StateBinding(@JvmField val state: MutableState<Any?>)

/** Holds a listener while its owner is shown (kind 4 drops it). */
class ListenerHolder {
    @JvmField var listener: Any? = null
}

/**
 * A controller whose content is bound while it is shown (kind 5 marks the binding inactive and
 * drops it); ActionDispatcher kind 2 sets its binding and hands it to kind 5.
 */
class ContentController {
    @JvmField var binding: ContentBinding? = null
}

/** A content binding; active until its controller lets go of it. */
class ContentBinding {
    @JvmField var active: Boolean = true
}

/** A scan that kind 6 cancels: cancelled is set and count zeroed, then reset runs. */
abstract class ScanState {
    @JvmField var cancelled: Boolean = false
    @JvmField var count: Int = 0

    abstract fun reset()
}
