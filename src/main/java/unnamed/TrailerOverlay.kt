package unnamed

import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

/**
 * A film's trailer over the whole screen: the YouTube video [videoId] (what a catalogue item's
 * trailer holds) in the embed page (TrailerWebView on a WebView from
 * ChannelFactory.trailerView, its LumenTrailer bridge JsBridge driven by TrailerPlayer), with
 * sound, its [title] in the corner; BACK or the trailer's end calls [onDismiss]. [origin] is the
 * page's own origin, sent to the embed.
 */
object TrailerOverlay {
    /** How long a hero card must stay before its trailer starts playing in the backdrop, in ms. */
    const val PREVIEW_DELAY = 2500L

    /** The origin the embed page runs under (its base URL), which the player is told. */
    const val ORIGIN = "https://www.youtube-nocookie.com"

    @JvmStatic
    @Composable
    fun Show(videoId: String, title: String, origin: String, onDismiss: () -> Unit) {
        val dismiss by rememberUpdatedState(onDismiss)
        val muted = remember { mutableStateOf(false) }
        Dialog(onDismissRequest = { dismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                TrailerView(videoId, origin, muted, Modifier.fillMaxSize(), { }, { dismiss() })
                text(
                    title,
                    TextStyles.primary60,
                    Palette.primary,
                    Modifier.align(Alignment.TopStart).padding(horizontal = scaledDp(120), vertical = scaledDp(72)),
                    0,
                    1,
                    2,
                )
            }
        }
    }

    /**
     * The embed page of [videoId] in a WebView held by a WebViewHolder (released when it leaves),
     * driven by TrailerPlayer: [muted] mutes it while it plays, [onPlaying] hears whether it plays,
     * [onEnd] hears its end (the video's, an error's, or the page never answering).
     */
    @Composable
    fun TrailerView(videoId: String, origin: String, muted: MutableState<Boolean>, modifier: Modifier,
                    onPlaying: (Boolean) -> Unit, onEnd: (String?) -> Unit) {
        val holder = remember(videoId) { WebViewHolder(TrailerWebViewFactory.trailerViewFactory) }
        val messages = remember(videoId) { Channel<String>(Channel.UNLIMITED) }
        val webView = remember(videoId) { mutableStateOf<WebView?>(null) }
        val viewState = remember(videoId) { mutableStateOf<Any?>(null) }
        val attached = remember(videoId) { mutableStateOf<Any?>(false) }
        val enabled = remember(videoId) { mutableStateOf(true) }
        val playing = remember(videoId) { mutableStateOf(false) }
        val playingNow by rememberUpdatedState(onPlaying)
        val ended by rememberUpdatedState(onEnd)
        val status = remember(videoId) { mutableStateOf<(PlayerStatus) -> Unit>({ }) }
        val playingChanged = remember(videoId) { mutableStateOf<(Boolean) -> Unit>({ playingNow(it) }) }
        val error = remember(videoId) { mutableStateOf<(String?) -> Unit>({ ended(it) }) }
        val factory = remember(videoId) {
            TrailerWebView(holder, videoId, origin, messages, AttachListener(holder, attached as MutableState<Any?>), viewState, attached)
        }
        AndroidView({ context -> factory.invoke(context) as View }, modifier)
        val view = viewState.value as? WebView
        LaunchedEffect(view) {
            if (view == null) return@LaunchedEffect
            webView.value = view
            TrailerPlayer({ System.currentTimeMillis() }, messages, webView, enabled, status, muted, playing, playingChanged, error).invoke(this)
        }
        // The factory's placeholder (no WebView could be made) ends the trailer as "no-webview":
        // the WebViewStateCoroutine (its trigger form, kind 2).
        val noWebView = remember(videoId) { mutableStateOf(false) }
        noWebView.value = attached.value == true && viewState.value == null
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(noWebView.value, block = WebViewStateCoroutine(noWebView, enabled, playingChanged, status, error, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(playing.value) { playingNow(playing.value) }
        DisposableEffect(holder) { onDispose { holder.release() } }
    }
}

/**
 * What a hero card lays over its backdrop: once the card has stayed [TrailerOverlay.PREVIEW_DELAY]
 * ms and [autoplay] allows (the "hero_trailers" setting), the trailer [trailerUrl] (a YouTube video
 * id) plays muted in the backdrop through TrailerOverlay.TrailerView, the page's origin being
 * [agent]; it is muted while [muted] is set ("Turn on trailer sound" / "Mute the trailer"). It
 * reports through the card's states: [playing] while it plays (the poster fades and the sound chip
 * shows), [covered] once it shows, [running] while the preview exists; [onPlaying] hears the same
 * as [playing]. The overlay being open ([overlayVisible]) stops the preview, and [insets], when
 * given, keep the video off the system bars.
 */
class HeroOverlayContent(
    @JvmField val trailerUrl: String?,
    @JvmField val agent: String?,
    @JvmField val insets: WindowInsets?,
    @JvmField val autoplay: Boolean,
    @JvmField val onPlaying: Function1<Any?, Any?>?,
    @JvmField val playing: MutableState<Any?>,
    @JvmField val running: MutableState<Any?>,
    @JvmField val covered: MutableState<Any?>,
    @JvmField val overlayVisible: MutableState<Any?>,
    @JvmField val muted: MutableState<Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val body: @Composable BoxScope.() -> Unit = { Preview(this) }

    // The composable body is a ComposableLambda, which is no plain function of three arguments.
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    private fun Preview(scope: BoxScope) {
        val url = trailerUrl
        val origin = agent
        if (url == null || origin == null || !autoplay || overlayVisible.value == true) {
            SideEffect {
                if (playing.value == true) playing.value = false
                if (covered.value == true) covered.value = false
                if (running.value == true) running.value = false
            }
            return
        }
        var due by remember(url) { mutableStateOf(false) }
        var over by remember(url) { mutableStateOf(false) }
        LaunchedEffect(url) {
            delay(TrailerOverlay.PREVIEW_DELAY)
            due = true
        }
        if (!due || over) return
        // The card's muted flag as the trailer loop reads it (a Boolean state).
        val silent = remember(url) { mutableStateOf(true) }
        silent.value = muted.value == true
        DisposableEffect(url) {
            running.value = true
            onDispose {
                playing.value = false
                covered.value = false
                running.value = false
                onPlaying?.invoke(false)
            }
        }
        val area = with(scope) { Modifier.matchParentSize() }
        TrailerOverlay.TrailerView(url, origin, silent, if (insets != null) area.windowInsetsPadding(insets) else area, { now ->
            playing.value = now
            if (now) covered.value = true
            onPlaying?.invoke(now)
        }, {
            over = true
        })
    }
}
