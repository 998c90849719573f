/*
 * Declares a single cancel operation, with no result, for something that can be stopped.
 */
package unnamed

interface mc0 {
    fun cancel()
}
