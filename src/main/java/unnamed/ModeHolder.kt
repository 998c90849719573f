package unnamed

/** A mutable mode number. */
class ModeHolder(var mode: Int)
