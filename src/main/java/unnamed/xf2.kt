/*
 * Names the lifecycle's State, from DESTROYED through RESUMED, as xf2.
 */
package unnamed

typealias xf2 = androidx.lifecycle.Lifecycle.State
