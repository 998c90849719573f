package unnamed

import okhttp3.Response

/**
 * A provider request that failed. [message] is a short code ("provider_timeout", "http_404",
 * "stalker_bad_json"...), [code] the HTTP status when there was one, and [response] the response
 * that the failure is about, when the caller kept it.
 */
class FetchException(
    message: String,
    val code: Int? = null,
    cause: Throwable? = null,
    val response: Response? = null,
) : java.io.IOException(message, cause) {
    /** The compiled call with a default mask (AppUtils.createHttpError): no response. */
    constructor(message: String, code: Int?, cause: Throwable?, @Suppress("UNUSED_PARAMETER") mask: Int) : this(message, code, cause, null)

    /** The HTTP status, as the sync code reads it. */
    val statusCode: Int?
        get() = code
}
