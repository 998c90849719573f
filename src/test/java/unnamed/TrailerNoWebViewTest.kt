package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trailer view's error path when no WebView could be made (TrailerOverlay.TrailerView runs the
 * WebViewStateCoroutine, its trigger form): the trailer ends as "no-webview", idle and
 * disabled; while a WebView exists it changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class TrailerNoWebViewTest {
    @Test
    fun aTrailerWithoutAWebViewEndsAsNoWebView() {
        val heard = ArrayList<Any?>()
        val noWebView = mutableStateOf(false)
        val enabled = mutableStateOf(true)
        val loading = mutableStateOf<(Boolean) -> Unit>({ heard.add("loading $it") })
        val status = mutableStateOf<(PlayerStatus) -> Unit>({ heard.add(it) })
        val error = mutableStateOf<(String?) -> Unit>({ heard.add("end $it") })
        @Suppress("UNCHECKED_CAST")
        fun run() = runBlocking { (WebViewStateCoroutine(noWebView, enabled, loading, status, error, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        run()
        assertEquals(listOf<Any?>(), heard)
        assertEquals(true, enabled.value)
        noWebView.value = true
        run()
        assertEquals(listOf("loading false", PlayerStatus.IDLE, "end no-webview"), heard)
        assertEquals(false, enabled.value)
    }
}
