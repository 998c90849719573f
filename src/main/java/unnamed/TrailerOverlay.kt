package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.delay

/**
 * A film's trailer over the whole screen: [url] played with sound, fetched with [agent] as the
 * HTTP user agent, its [title] in the corner; BACK or the trailer's end calls [onDismiss].
 */
object TrailerOverlay {
    /** How long a hero card must stay before its trailer starts playing in the backdrop, in ms. */
    const val PREVIEW_DELAY = 2500L

    @JvmStatic
    @Composable
    fun Show(url: String, title: String, agent: String, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val dismiss by rememberUpdatedState(onDismiss)
        val player = remember(url, agent) { player(context, url, agent) }
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) dismiss()
                }

                override fun onPlayerError(error: PlaybackException) {
                    dismiss()
                }
            }
            player.addListener(listener)
            player.playWhenReady = true
            player.prepare()
            onDispose {
                player.removeListener(listener)
                player.release()
            }
        }
        Dialog(onDismissRequest = { dismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                VideoSurface(player, null, VideoScale.CONTAIN, Modifier.fillMaxSize())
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

    /** A player for [url] whose HTTP requests name [agent]; not yet prepared. */
    @JvmStatic
    fun player(context: Context, url: String, agent: String): ExoPlayer {
        val http = DefaultHttpDataSource.Factory().setUserAgent(agent).setAllowCrossProtocolRedirects(true)
        val sources = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, http))
        val player = ExoPlayer.Builder(context).setMediaSourceFactory(sources).build()
        player.setMediaItem(MediaItem.fromUri(url))
        return player
    }
}

/**
 * What a hero card lays over its backdrop: once the card has stayed [TrailerOverlay.PREVIEW_DELAY]
 * ms and [autoplay] allows, the trailer ([trailerUrl], fetched with [agent]) plays in the backdrop,
 * muted while [muted] is set. It reports through the card's states: [playing] while it plays (the
 * poster fades and the sound chip shows), [covered] once its first frame shows (the picture hides),
 * [running] while the preview exists; [onPlaying] hears the same as [playing]. The overlay being
 * open ([overlayVisible]) stops the preview, and [insets], when given, keep the video off the
 * system bars.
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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (body as (BoxScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    @Composable
    private fun Preview(scope: BoxScope) {
        val url = trailerUrl
        val agent = agent
        if (url == null || agent == null || !autoplay || overlayVisible.value == true) {
            SideEffect {
                if (playing.value == true) playing.value = false
                if (covered.value == true) covered.value = false
                if (running.value == true) running.value = false
            }
            return
        }
        var due by remember(url) { mutableStateOf(false) }
        LaunchedEffect(url) {
            delay(TrailerOverlay.PREVIEW_DELAY)
            due = true
        }
        if (!due) return
        val context = LocalContext.current
        val player = remember(url, agent) { TrailerOverlay.player(context, url, agent) }
        DisposableEffect(player) {
            running.value = true
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    playing.value = isPlaying
                    onPlaying?.invoke(isPlaying)
                }

                override fun onRenderedFirstFrame() {
                    covered.value = true
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        covered.value = false
                        running.value = false
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    covered.value = false
                    playing.value = false
                    running.value = false
                }
            }
            player.addListener(listener)
            player.playWhenReady = true
            player.prepare()
            onDispose {
                player.removeListener(listener)
                player.release()
                playing.value = false
                covered.value = false
                running.value = false
                onPlaying?.invoke(false)
            }
        }
        val silent = muted.value == true
        SideEffect { player.volume = if (silent) 0f else 1f }
        val area = with(scope) { Modifier.matchParentSize() }
        VideoSurface(player, null, VideoScale.ZOOM, if (insets != null) area.windowInsetsPadding(insets) else area)
    }
}
