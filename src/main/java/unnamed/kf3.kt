package unnamed

// A composition that can be resumed piece by piece.
interface kf3 {
    fun c(): Boolean

    fun e(shouldPause: oq3): Boolean
}
