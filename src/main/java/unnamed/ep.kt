package unnamed

// A running resource that can be cancelled.
interface ep {
    fun b()
}
