package unnamed

/** Supplies the factor that turns a scale change into on-screen pixels (the draw precision). */
fun interface ScaleSource {
    fun get(): Number
}
