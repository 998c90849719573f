package unnamed

/**
 * A map builder (the stdlib's MapBuilder, which is itself the map it builds) under the name the
 * Java files construct: put entries, then b() returns the map, in insertion order.
 */
class es2 : LinkedHashMap<String, String>() {
    fun b(): es2 = this
}
