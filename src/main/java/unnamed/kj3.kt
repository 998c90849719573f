package unnamed

// A channel item as ModuleHelper's loaders see it: b its name, c its stream id, D its
// description, channelId the id recordings and previews are matched by (b8.c0).
interface kj3 {
    val b: Any?
    val c: Any?
    val D: String?
    val channelId: String
}
