package unnamed

// The subcomposition state of a layout: slot ids to nodes (s) and nodes to slot state (o).
interface da2 {
    val s: Lookup
    val o: Lookup

    fun b(state: v92, flag: Boolean)

    fun e(slotId: Any?): nu4

    fun g(slotId: Any?)

    fun interface Lookup {
        fun g(key: Any?): Any?
    }
}
