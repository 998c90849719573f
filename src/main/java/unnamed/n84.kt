/*
 * Declares a single-method interface whose a() returns any value or null.
 */
package unnamed

interface n84 {
    fun a(): Any?
}
