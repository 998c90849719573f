package unnamed

/** One request for an update manifest (or answer) from the maker API; [fetch] runs it again each time. */
class ManifestSource(private val call: suspend () -> Any?) {
    suspend fun fetch(): Any? = call()
}
