/*
 * Adds up the numeric results of passing each sample through the supplied function.
 */
package unnamed

class SampleAccumulator(
    val size: Int,
    val flow: (Float) -> Any?
) {

    var sum: Float = 0f

    suspend fun addSample(f: Float): Any? {
        val value = flow.invoke(f)
        sum += (value as Number).toFloat()
        return Unit
    }
}
