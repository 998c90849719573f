package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The one setting that points the hosts the code names at other addresses, for runs and tests on
 * one machine: the system property `lumen.hosts`, as `host=http://127.0.0.1:port,...`. Without it
 * every request goes where the code sends it.
 */
object HostOverrides {
    const val PROPERTY = "lumen.hosts"

    /** An OkHttp client whose requests to a listed host go to the address given for it. */
    @JvmStatic
    fun client(): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()

    /** Sends a request for a listed host to the address given for it. */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = rewrite(request.url)
        chain.proceed(if (target == request.url) request else request.newBuilder().url(target).build())
    }

    @JvmStatic
    fun rewrite(url: HttpUrl): HttpUrl {
        val setting = System.getProperty(PROPERTY) ?: return url
        for (entry in setting.split(',')) {
            val host = entry.substringBefore('=', "").trim()
            if (host != url.host) continue
            val base = entry.substringAfter('=').trim().toHttpUrlOrNull() ?: return url
            return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        }
        return url
    }
}
