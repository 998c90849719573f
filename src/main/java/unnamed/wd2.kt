/*
 * Names Kotlin's LazyThreadSafetyMode, the locking choice for lazy initialisation, as wd2.
 */
package unnamed

typealias wd2 = LazyThreadSafetyMode
