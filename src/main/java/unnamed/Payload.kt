package unnamed

/** A report's fields in the order they were put; build() hands them on as a map. */
class Payload : LinkedHashMap<String, Any?>() {
    fun build(): Map<String, Any?> = LinkedHashMap(this)

    fun snapshot(): Payload = Payload().also { it.putAll(this) }
}

/** The first [max] characters, or the whole string when it is not longer. */
fun String.truncate(max: Int): String = if (length <= max) this else substring(0, max)
