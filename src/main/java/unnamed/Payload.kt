package unnamed

/** A report's fields in the order they were put; build() hands them on as a map. */
class Payload() : LinkedHashMap<String, Any?>() {
    /** The multi-view resolver's fields: the portal (a Stalker source, else null) and how many tries a tile gets. */
    constructor(portal: EmptySource?, tries: Int) : this() {
        put("portal", portal?.baseUrl)
        put("tries", tries)
    }

    fun build(): Map<String, Any?> = LinkedHashMap(this)

    fun snapshot(): Payload = Payload().also { it.putAll(this) }
}

/** The first [max] characters, or the whole string when it is not longer. */
fun String.truncate(max: Int): String = if (length <= max) this else substring(0, max)
