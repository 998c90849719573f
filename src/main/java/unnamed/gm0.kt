/*
 * Aliases the coroutine scope type under the name its callers use.
 */
package unnamed

typealias gm0 = kotlinx.coroutines.CoroutineScope
