package unnamed

import androidx.startup.Initializer

/** A component initializer of androidx.startup, as AppComponents' startup role loads them. */
typealias ComponentInitializer = Initializer<*>

/** Section tracing for the startup role, through androidx.tracing. */
object TraceUtils {
    @JvmStatic
    fun isEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    /** Trace section names are limited to 127 characters. */
    @JvmStatic
    fun sectionName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}

/** Where requests are routed (AppComponents built from a pair of configurations). */
interface Router

/** Where content comes from (AppComponents built from a pair of configurations). */
interface ContentSource

/** Something that has a router. */
interface ComponentHost {
    fun getRouter(): Router
}

/** Something that has a content source. */
interface ComponentOwner {
    fun getSource(): ContentSource
}

/** The settings of a DefaultRouter: the base address routes are resolved against. */
class RouterConfig(@JvmField val baseUrl: String)

/** The settings of a DefaultSource: the user agent sent with its requests. */
class SourceConfig(@JvmField val userAgent: String?)

/** The router made from a RouterConfig. */
class DefaultRouter(@JvmField val config: RouterConfig) : Router {
    /** [path] resolved against the configured base address. */
    fun resolve(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else config.baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}

/** The content source made from a SourceConfig. */
class DefaultSource(@JvmField val config: SourceConfig) : ContentSource {
    /** The request headers this source sends: the user agent when one is set. */
    fun headers(): Map<String, String> =
        config.userAgent?.takeIf { it.isNotBlank() }?.let { mapOf("User-Agent" to it) } ?: emptyMap()
}
