package unnamed

// A channel item: b its name, c its id, D its description.
interface kj3 {
    val b: Any?
    val c: Any?
    val D: String?
}
