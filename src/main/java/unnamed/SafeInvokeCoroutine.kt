/*
 * Runs source.runCheck(true) and turns any thrown Throwable into a ReadFailure carrying the
 * source's error-code version, always pairing the result with true.
 */
package unnamed


class SafeInvokeCoroutine(val source: CheckSource) : suspend () -> Pair<CheckResult<Unit>, Boolean> {
    override suspend fun invoke(): Pair<CheckResult<Unit>, Boolean> {
        val result = try {
            source.runCheck(true)
        } catch (e: Throwable) {
            val codes = source.errorCodes()
            ReadFailure(e, codes.getVersion())
        }
        return Pair(result, true)
    }
}
