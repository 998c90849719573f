package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient

// The services ModuleHelper kind 3 and the live player work through. The app's service graph
// extends it; m is the settings flow, J the guide module (null when the guide is off).
abstract class zi(@JvmField val m: StateFlow<wi0>, @JvmField val J: lh?) {
    // Application context.
    abstract val a: Context

    // Scope of application-wide work.
    abstract val b: CoroutineScope

    // Shared HTTP client, built on first use.
    abstract val M: Lazy<OkHttpClient>

    abstract fun m(): Modules

    // Item loader of the current catalogue.
    abstract fun f(): Loader

    // Preference store.
    abstract fun j(): Store

    // The recordings module, null where recording is not available.
    abstract fun k(): jz3?

    class Modules(@JvmField val a: Categories, @JvmField val b: Sources)

    abstract class Categories(
        // The selected category (b80).
        @JvmField val m: gx3,
    ) {
        abstract suspend fun f(source: Any, id: Any?, description: String, name: Any?): Any?
    }

    abstract class Sources(
        // The selected source (up1).
        @JvmField val f: gx3,
    ) {
        abstract suspend fun f(sourceId: Long, key: String, time: Long): Any?
    }

    interface Loader {
        // Cached items of the last category loaded.
        val d: ao0?

        suspend fun c(category: b80): Any

        suspend fun g(category: b80, key: Any?, id: Any?): Any?
    }

    interface Store {
        // The serialization format values are stored in.
        val c: Any?

        suspend fun b(key: String, serializer: KSerializer<*>, format: Any?): Any?
    }
}

/** The app's settings as the player reads them (wi0): a() the player's part. */
class wi0(private val player: Player) {
    fun a(): Player = player

    /** The player's settings: j whether a failed channel is retried on its own. */
    class Player(@JvmField val j: StateFlow<Boolean>)
}

/** The guide module (lh): b the services its guide is loaded through. */
class lh(@JvmField val b: zi)

/** The recordings module (jz3): k the recordings, scheduled and done. */
class jz3(@JvmField val k: StateFlow<List<mz3>>)

/** One recording (mz3): a its id (uy3.b of its start and channel), b its status. */
data class mz3(@JvmField val a: String, @JvmField val b: String)

object uy3 {
    /** The id of a recording of the programme starting at [start] on [channelId]. */
    @JvmStatic
    fun b(start: Long, channelId: String): String = "$channelId@$start"

    /** Whether [recording] no longer counts: it failed or was cancelled. */
    @JvmStatic
    fun c(recording: mz3): Boolean = recording.b == "failed" || recording.b == "cancelled"
}

/** The app as the player screen gets it (d22): l its services, provider the live services. */
class d22(@JvmField val l: zi) {
    /** The live services (the channel list's source, the player playing). */
    @JvmField
    val provider = ChannelProvider(l)
}
