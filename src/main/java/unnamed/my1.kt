/*
 * Lets the rest of the package use coil3.Image under the name my1.
 */
package unnamed

typealias my1 = coil3.Image
