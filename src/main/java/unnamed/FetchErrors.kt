@file:JvmName("FetchErrors")

package unnamed

/**
 * The failure for a response whose status is not usable: "http_" and the status, e.g. "http_404",
 * with the status as its code (the same as AppUtils.createHttpError, whose file still waits).
 */
fun createHttpError(code: Int): FetchException = FetchException("http_$code", code)
