package unnamed

import kotlinx.coroutines.CoroutineScope

/** The app's services as the licence screens reach them (AppContainer: accountApi, licence manager). */
val AppServices.graph: AppContainer
    get() = container

/** A status line of the licence screens: the message and an optional detail under it. */
data class StatusText(@JvmField val text: String, @JvmField val detail: String?) {
    companion object {
        @JvmStatic
        fun of(text: String, detail: String?): StatusText = StatusText(text, detail)
    }
}

/**
 * Kind 0: gives up this television's seat on the licence ([serial] is the device id the maker
 * API signs with); Unit once the server took the release. A refused or failed call throws.
 */
class InvokerRequest(
    private val client: AppServices,
    private val serial: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                client.graph.accountApi().release(serial)
                return Unit
            }
            else -> throw IllegalArgumentException("InvokerRequest kind $kind is not built here")
        }
    }
}

/**
 * A group of the licence's items as a list shows it: its [name], the positions of its items
 * ([counts]) and how to read the items at some of those positions.
 */
class LicenceGroup(
    @JvmField val name: String,
    @JvmField val counts: IntArray,
    private val loader: suspend (IntArray) -> List<Any?>,
) {
    suspend fun load(positions: IntArray): List<Any?> = loader(positions)
}

/** One group row: how many items it has, its name and its items once loaded (null before). */
data class GroupEntry(@JvmField val count: Int, @JvmField val name: String, @JvmField val values: List<Any?>?) {
    /** A group row with only its label and count (a list's "All channels" row). */
    constructor(name: String, count: Int) : this(count, name, null)
}
