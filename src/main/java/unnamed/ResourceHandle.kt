package unnamed

import okhttp3.Response
import okhttp3.ResponseBody

/** A provider response as RemoteFetcher returns it: OkHttp's Response, with the short forms its callers read. */
typealias ResourceHandle = Response

/** The same OkHttp Response, under the name the Stalker and Xtream callers cast to. */
typealias HttpResponse = Response

val Response.statusCode: Int
    get() = code

/** A 2xx response, whose body callers read and whose client identity is worth remembering. */
/** A 2xx status. */
val Response.ok: Boolean
    get() = isSuccessful

val Response.cacheable: Boolean
    get() = isSuccessful

/** The Location header of a redirect, null when there is none. */
val Response.location: String?
    get() = header("Location")

/** The declared body length, -1 when unknown. */
fun ResponseBody.size(): Long = contentLength()
