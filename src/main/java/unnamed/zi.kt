package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient

// The services ModuleHelper kind 3 works through. The app's service graph implements it.
interface zi {
    // Application context.
    val a: Context

    // Scope of application-wide work.
    val b: CoroutineScope

    // Shared HTTP client, built on first use.
    val M: Lazy<OkHttpClient>

    fun m(): Modules

    // Item loader of the current catalogue.
    fun f(): Loader

    // Preference store.
    fun j(): Store

    interface Modules {
        val a: Categories
        val b: Sources
    }

    interface Categories {
        // The selected category (b80).
        val m: gx3

        suspend fun f(source: Any, id: Any?, description: String, name: Any?): Any?
    }

    interface Sources {
        // The selected source (up1).
        val f: gx3

        suspend fun f(sourceId: Long, key: String, time: Long): Any?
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
