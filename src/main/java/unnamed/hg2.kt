/*
 * Aliases lifecycle owners and reads their lifecycle and its state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

typealias hg2 = LifecycleOwner

fun LifecycleOwner.g(): Lifecycle = lifecycle

val Lifecycle.h: Lifecycle.State get() = currentState
