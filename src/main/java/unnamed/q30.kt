/*
 * Single-method contract: d turns a t74 and a value into any result.
 */
package unnamed

interface q30 {
    fun d(type: t74, value: Any?): Any?
}
