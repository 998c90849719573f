package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.Channel

/**
 * The page's `LumenTrailer` object: the iframe's load and every player message from the embed are
 * queued for [TrailerPlayer], which drains them on its ticks.
 */
class JsBridge(private val callback: Channel<String>) {

    @JavascriptInterface
    fun loaded() {
        callback.trySend("lumen:loaded")
    }

    @JavascriptInterface
    fun message(data: String?) {
        if (data != null) callback.trySend(data)
    }
}
