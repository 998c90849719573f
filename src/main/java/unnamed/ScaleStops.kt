package unnamed

/** The two scales a pulse moves between. */
object ScaleStops {
    @JvmField
    val stops: FloatArray = floatArrayOf(1.02f, 1.09f)
}
