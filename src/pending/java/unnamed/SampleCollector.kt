package unnamed

class SampleCollector(
    private val target: ZeroAnimation,
    private val source: DataSource,
    private val range: SampleRange,
    private val timestamp: Long,
    private val window: Refresher,
) {
    suspend operator fun invoke(scope: ScopeData) {
        val f = source.valueAt(range, timestamp)
        // The target starts at the source value for this timestamp, so the animation to zero
        // begins there.
        target.value = f

        val request = SampleRequest(source, target, window, scope)
        val task = SampleTask(source, target, range, 3)
        target.animateToZero(request, task)
    }
}
