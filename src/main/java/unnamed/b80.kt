package unnamed

// A catalogue category: a its settings, b its id, e its source (null when it has none).
interface b80 {
    val a: Settings?
    val b: Any?
    val e: Source?

    interface Settings {
        // The preferred capacity, when one is set.
        fun b(): Int?
    }

    interface Source {
        // Number of items the source holds.
        val b: Int
    }
}
