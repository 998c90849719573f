/*
 * Lets code name Coil's Logger interface as ux3.
 */
package unnamed

typealias ux3 = coil3.util.Logger
