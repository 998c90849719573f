/*
 * Names Coil's Size, the dimensions an image request targets, yk4.
 */
package unnamed

typealias yk4 = coil3.size.Size
