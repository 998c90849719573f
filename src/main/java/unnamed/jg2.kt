/*
 * Lets the compiled name jg2 stand for AndroidX's Lifecycle type directly.
 */
package unnamed

typealias jg2 = androidx.lifecycle.Lifecycle
