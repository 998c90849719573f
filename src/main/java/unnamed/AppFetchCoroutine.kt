/*
 * Two suspend lambdas move a GET request through the given client onto the IO dispatcher and
 * return its untyped result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val fetchLatestApp: suspend (ApiClient) -> Any? = { client ->
    withContext(Dispatchers.IO) {
        client.request("GET", "/v1/app/latest", null, false)
    }
}

val fetchApkApp: suspend (ApiClient) -> Any? = { client ->
    withContext(Dispatchers.IO) {
        client.request("GET", "/v1/app/apk", null, false)
    }
}
