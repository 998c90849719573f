package unnamed

// A precomposition that can run in pieces, then be applied or cancelled.
interface mu4 {
    fun i(): Boolean

    fun j(work: oq3): Boolean

    fun apply(): nu4

    fun cancel()
}
