package unnamed

import coil3.Extras

// Builds image extras from a key/value map.
fun ma1(values: Map<Any?, Any?>): Extras {
    val builder = Extras.Builder()
    for ((key, value) in values) {
        builder[key as Extras.Key<Any?>] = value
    }
    return builder.build()
}
