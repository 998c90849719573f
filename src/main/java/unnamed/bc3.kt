/*
 * Aliases Kotlin's Pair and reads its first element through j.
 */
package unnamed

typealias bc3<A, B> = Pair<A, B>

val <A, B> Pair<A, B>.j: A get() = first
