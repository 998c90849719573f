/*
 * A short alias for AtomicInteger; both names denote one type.
 */
package unnamed

typealias bm = java.util.concurrent.atomic.AtomicInteger
