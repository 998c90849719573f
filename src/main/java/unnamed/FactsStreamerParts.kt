package unnamed

// What FactsStreamer's kind 0 (a count refreshed after a load) is handed; no class of the app or
// its libraries stands for it under any name, so these carry only the members it calls.

/** A count with its loader: a fresh count, and a recount from what was loaded when a load fails. */
interface CountSource {
    val loaderLazy: Lazy<Any?>

    fun countTask(): CountTask

    fun recount(loaded: Any?, force: Boolean): Any
}

/** Asks for a fresh count. */
fun interface CountTask {
    suspend fun fetchCount(): Any
}

/** Loads what [request] asks for. */
fun interface Loader {
    suspend fun load(request: PageLoadRequest): Any?
}

/** A load of the [kind] asked for (3: a refresh), from [key] (null: the start). */
class PageLoadRequest(@JvmField val kind: Int, @JvmField val key: Any?)

/** A load that failed. */
class LoadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
