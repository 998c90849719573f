/*
 * Declares a single-method callback that maps one value to another.
 */
package unnamed

interface a41 {
    fun b(value: Any?): Any?
}
