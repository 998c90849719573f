/*
 * Aliases Coil's Target, the receiver of a request's loaded images.
 */
package unnamed

typealias gx4 = coil3.target.Target
