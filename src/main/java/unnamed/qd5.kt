/*
 * Coil's ViewTarget under a short name, for any view type.
 */
package unnamed

typealias qd5 = coil3.target.ViewTarget<*>
