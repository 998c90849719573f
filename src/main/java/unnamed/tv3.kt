package unnamed

// Buffer profile lookup by stored key, handed to the app's BufferProfile.fromKey.
object tv3 {
    @JvmStatic
    fun D(raw: String?): Enum<*> {
        val type = Class.forName("unnamed.BufferProfile")
        val companion = type.getField("Companion").get(null)
        return companion.javaClass.getMethod("fromKey", String::class.java).invoke(companion, raw) as Enum<*>
    }
}
