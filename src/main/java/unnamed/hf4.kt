package unnamed

// Thrown when JSON cannot be parsed or decoded.
typealias hf4 = kotlinx.serialization.SerializationException
