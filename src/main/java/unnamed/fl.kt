/*
 * Aliases Coil Compose's AsyncImagePainter.State.Loading, the painter's state while its image
 * loads, as fl.
 */
package unnamed

typealias fl = coil3.compose.AsyncImagePainter.State.Loading
