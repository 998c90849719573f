package unnamed

import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.Transition

object ExtraKeys {
    /** The key of a request's transition factory (Coil's Extras.Key.transitionFactory). */
    @JvmField
    val VALUE: Extras.Key<Transition.Factory> = Extras.Key.transitionFactory
}
