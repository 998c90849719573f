package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.VideoSize
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [units] of the 3840 unit grid (see [Dimens]) in dp on the current screen. */
@Composable
fun scaledDp(units: Int): Dp = (units * Dimens.factor(LocalConfiguration.current)).dp

/** The translation of [english] through [Localizer], with [args] filled in. */
fun localized(english: String, args: Map<String, Any?>?): String = Localizer.localize(english, args)

/** [one] when [count] is 1, else [other], translated, with {n} set to [count] beside [args]. */
fun localizedPlural(count: Int, one: String, other: String, args: Map<String, Any?>?): String {
    val all = HashMap<String, Any?>()
    if (args != null) all.putAll(args)
    all["n"] = count
    return Localizer.localize(if (count == 1) one else other, all)
}

/** True when the layout runs right to left (Arabic, Hebrew...). */
@Composable
fun isRightToLeft(): Boolean = LocalLayoutDirection.current == LayoutDirection.Rtl

/** The screens' colours from [Palette] as Compose colours. */
object TvColors {
    val white: Color = Color.White
    val black: Color = Color.Black
    val transparent: Color = Color.Transparent
    val accent: Color = Palette.color(Palette.accent)
    val danger: Color = Palette.color(Palette.warning)
    val textPrimary: Color = Palette.color(Palette.textPrimary)
    val textSecondary: Color = Palette.color(Palette.textSecondary)
    val textMuted: Color = Palette.color(Palette.textMuted)
    /** Text and marks laid on an accent ground. */
    val ink: Color = Palette.color(Palette.onAccent)
    /** The ground of the picture's messages (no channel yet, opening, ended), under secondary text. */
    val buttonActive: Color = Palette.color(Palette.liveSurface)

    /** [color] with its alpha set to [percent] (0 to 100) of full. */
    fun withAlpha(percent: Int, color: Color): Color = color.copy(alpha = percent.coerceIn(0, 100) / 100f)
}

/** The live TV screen's text styles: [TextStyles] entries scaled to the current screen. */
object TvType {
    @Composable
    private fun scaled(style: TypeStyle): TextStyle =
        style.toTextStyle(Dimens.factor(LocalConfiguration.current), Palette.textPrimary)

    val logoInitials: TextStyle @Composable get() = scaled(TextStyles.secondary44Demi)
    val channelNumber: TextStyle @Composable get() = scaled(TextStyles.secondary48)
    val channelName: TextStyle @Composable get() = scaled(TextStyles.primary52Lh135)
    val channelMark: TextStyle @Composable get() = scaled(TextStyles.secondary44Lh140)
    val channelProgramme: TextStyle @Composable get() = scaled(TextStyles.secondary44Lh140)
    val groupName: TextStyle @Composable get() = scaled(TextStyles.secondary48Lh145)
    val groupCount: TextStyle @Composable get() = scaled(TextStyles.tertiary40Lh135)
    val liveBadge: TextStyle @Composable get() = scaled(TextStyles.secondary40DemiSpaced16)
    val panelTitle: TextStyle @Composable get() = scaled(TextStyles.primary88LightTight020Lh115)
    val panelCount: TextStyle @Composable get() = scaled(TextStyles.tertiary44Standard)
    val emptyMessage: TextStyle @Composable get() = scaled(TextStyles.secondary48Lh145)
    val hint: TextStyle @Composable get() = scaled(TextStyles.tertiary40Lh135)
    val statusPill: TextStyle @Composable get() = scaled(TextStyles.secondary40)
    val detailNumber: TextStyle @Composable get() = scaled(TextStyles.secondary72DemiTight010)
    val detailChannel: TextStyle @Composable get() = scaled(TextStyles.secondary60)
    val detailTitle: TextStyle @Composable get() = scaled(TextStyles.primary104LightTight020Lh115)
    val detailTime: TextStyle @Composable get() = scaled(TextStyles.secondary44Lh140)
    val detailBody: TextStyle @Composable get() = scaled(TextStyles.secondary48Lh145)
    val upNextHeader: TextStyle @Composable get() = scaled(TextStyles.tertiary40Spaced12Lh135)
    val upNextTime: TextStyle @Composable get() = scaled(TextStyles.secondary44Demi)
    val upNextTitle: TextStyle @Composable get() = scaled(TextStyles.secondary44Lh140)
}

/** A text through Compose's BasicText in [style] and [color]. */
@Composable
fun TvText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    var textStyle = style.copy(color = color)
    if (textAlign != null) textStyle = textStyle.copy(textAlign = textAlign)
    BasicText(text, modifier, textStyle, overflow = overflow, maxLines = maxLines)
}

/** A one-line (or, with [maxLines] above 1, wrapping) text field: [textField] with a hint. */
@Composable
fun TvTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String?,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
) {
    textField(value, onValueChange, placeholder, modifier, false, 1, null, null, maxLines != 1)
}

/** A vertical list for the remote: Compose's LazyColumn. */
@Composable
fun FocusList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier = modifier, state = state, verticalArrangement = verticalArrangement, content = content)
}

/**
 * Makes an element focusable and clickable from the remote: OK (DPAD_CENTER or Enter) released
 * calls [onClick]; OK held until the key repeats calls [onLongClick] once, and its release is then
 * not a click.
 */
fun Modifier.dpadClickable(onClick: (() -> Unit)?, onLongClick: (() -> Unit)? = null): Modifier = composed {
    val longFired = remember { mutableStateOf(false) }
    this
        .semantics {
            val click = onClick
            val longClick = onLongClick
            if (click != null) onClick(label = null) { click(); true }
            if (longClick != null) onLongClick(label = null) { longClick(); true }
        }
        .onKeyEvent { event ->
            if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) {
                return@onKeyEvent false
            }
            when (event.type) {
                KeyEventType.KeyDown -> {
                    if (event.nativeKeyEvent.repeatCount == 0) {
                        longFired.value = false
                    } else if (!longFired.value && onLongClick != null) {
                        longFired.value = true
                        onLongClick()
                    }
                    true
                }
                KeyEventType.KeyUp -> {
                    if (!longFired.value) onClick?.invoke()
                    longFired.value = false
                    true
                }
                else -> false
            }
        }
        .focusable()
}

/** A picture from [url] through Coil ([zg1.b]); [onError] is called when it cannot be loaded. */
@Composable
fun RemoteImage(url: String, modifier: Modifier, onError: () -> Unit, contentScale: ContentScale) {
    zg1.b(url, modifier, { if (it is AsyncImagePainter.State.Error) onError() }, null, contentScale)
}

/** The grounds a channel without a logo gets behind its initials. */
enum class LogoPalette(val brush: Brush) {
    EMBER(Brush.linearGradient(listOf(Color(0xFF7A2E2E), Color(0xFF3A1518)))),
    AMBER(Brush.linearGradient(listOf(Color(0xFF7A5A22), Color(0xFF3A2A10)))),
    MOSS(Brush.linearGradient(listOf(Color(0xFF3E6B35), Color(0xFF1C3318)))),
    TEAL(Brush.linearGradient(listOf(Color(0xFF23666A), Color(0xFF103033)))),
    OCEAN(Brush.linearGradient(listOf(Color(0xFF2B4C7E), Color(0xFF14243C)))),
    VIOLET(Brush.linearGradient(listOf(Color(0xFF5B3A7E), Color(0xFF2A1A3C)))),
    ROSE(Brush.linearGradient(listOf(Color(0xFF7E3A62), Color(0xFF3C1A2E)))),
    SLATE(Brush.linearGradient(listOf(Color(0xFF4A5260), Color(0xFF22262E)))),
}

/** The palette entry for a title: the same title always gets the same one. */
fun logoPaletteKey(title: String): LogoPalette {
    var hash = 0
    for (c in title.trim().lowercase(Locale.ROOT)) hash = hash * 31 + c.code
    return LogoPalette.entries[Math.floorMod(hash, LogoPalette.entries.size)]
}

/** Up to two initials of [title]'s first words in upper case; "" when it has no letter or digit. */
fun initialsOf(title: String?): String {
    if (title == null) return ""
    val words = title.split(' ', '-', '_', '.', '|', ':').filter { w -> w.any { it.isLetterOrDigit() } }
    return words.take(2).joinToString("") { w -> w.first { it.isLetterOrDigit() }.uppercase() }
}

/** One beat of the live clock: its count and the time it was given at. */
data class ClockTick(val count: Long = 0L, val at: Long = 0L)

/** A tick source the screens refresh their guide data on; [tick] moves it on. */
class LiveClock(private val clock: Clock = Clock.Default) {
    private val state = MutableStateFlow(ClockTick())
    val ticks: StateFlow<ClockTick> = state

    fun tick() {
        state.value = ClockTick(state.value.count + 1, clock.now())
    }
}

val LocalLiveClock = staticCompositionLocalOf<LiveClock?> { null }

/**
 * The time from [now], read again at every tick of the [LocalLiveClock] or, without one, every
 * [CURRENT_TIME_STEP_MS].
 */
@Composable
fun rememberCurrentTime(now: () -> Long): Long {
    val clock = LocalLiveClock.current
    val time = remember { mutableLongStateOf(now()) }
    LaunchedEffect(clock) {
        if (clock != null) {
            clock.ticks.collect { time.longValue = now() }
        } else {
            while (true) {
                delay(CURRENT_TIME_STEP_MS)
                time.longValue = now()
            }
        }
    }
    return time.longValue
}

const val CURRENT_TIME_STEP_MS = 15_000L

/** The one channel tune that runs at a time and the row it was asked for (-1 before any). */
class TuneTask {
    var job: Job? = null

    /** The row last asked for, null before any; the Java key handlers read it as it is. */
    @JvmField var channelIndex: Int? = null
    var index: Int
        get() = channelIndex ?: -1
        set(value) {
            channelIndex = value
        }
}

/**
 * Picks a group a short while after the last request, so that scrolling through the groups does
 * not load each one on the way. [isPending] is true while a choice waits.
 */
class GroupChooser(private val scope: CoroutineScope, private val choose: (String) -> Unit) {
    @JvmField var job: Job? = null

    /** The group waiting to be chosen, as the Java key handlers name it. */
    @JvmField var pendingItemId: String? = null
    var pendingKey: String?
        get() = pendingItemId
        set(value) {
            pendingItemId = value
        }
    private val pending: MutableState<Boolean> = mutableStateOf(false)
    val isPending: State<Boolean> get() = pending

    /** [isPending] as the Java key handlers read it: true while a choice waits. */
    @JvmField val loading: State<Boolean> = pending

    /** Chooses a group at once, as the Java key handlers do with a waiting choice. */
    @JvmField val channelCache = GroupSelection { key -> choose(key) }

    fun setPending(value: Boolean) {
        pending.value = value
    }

    /** Marks the chosen group as in force (no choice waiting) or not. */
    fun setActive(active: Boolean) = setPending(!active)

    fun submit(name: String) {
        if (name == pendingKey && job != null) return
        job?.cancel(null)
        pendingKey = name
        setPending(true)
        job = scope.launch {
            delay(GROUP_CHOICE_DELAY_MS)
            choose(name)
            pendingKey = null
            job = null
            setPending(false)
        }
    }

    companion object {
        const val GROUP_CHOICE_DELAY_MS = 300L
    }
}

/** Chooses a group by its id. */
fun interface GroupSelection {
    fun select(key: String)
}

/** The group filter's matching form: accents dropped, lower case, spaces collapsed. */
object GroupSearch {
    private val MARKS = Regex("\\p{Mn}+")
    private val SPACES = Regex("\\s+")

    fun normalize(text: String): String {
        val plain = MARKS.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
        return SPACES.replace(plain.lowercase(Locale.ROOT), " ").trim()
    }
}

/** The quality a channel's name or group promises, e.g. "UHD", "FHD", "HD" or "SD". */
fun streamHintOf(channel: ChannelInfo): String? {
    val text = (channel.name + " " + (channel.group ?: "")).uppercase(Locale.ROOT)
    return QualityHints.WORDS.firstOrNull { Regex("(^|[^A-Z0-9])" + it + "($|[^A-Z0-9])").containsMatchIn(text) }
}

/** Turns a quality word into the height of picture it stands for. */
object QualityHints {
    val WORDS = listOf("8K", "UHD", "4K", "2160P", "FHD", "1080P", "1080I", "HD", "720P", "SD", "576P", "480P")

    /** The picture height the hint stands for, null for none. */
    fun resolve(hint: String?): Int? = when (hint?.uppercase(Locale.ROOT)) {
        null -> null
        "8K" -> 4320
        "UHD", "4K", "2160P" -> 2160
        "FHD", "1080P", "1080I" -> 1080
        "HD", "720P" -> 720
        "576P" -> 576
        "SD", "480P" -> 480
        else -> null
    }
}

/** The stream label shown over the picture ("4K HDR", "1080p"). */
object StreamLabels {
    /** The label for a measured stream, else for the hinted height; null when neither is known. */
    fun match(hintHeight: Int?, info: VideoQualityInfo?): String? {
        val height = info?.height?.takeIf { it > 0 } ?: hintHeight ?: return null
        val name = when {
            height >= 4320 -> "8K"
            height >= 2160 -> "4K"
            height >= 1440 -> "1440p"
            height >= 1080 -> "1080p"
            height >= 720 -> "720p"
            else -> "SD"
        }
        return if (info?.hdr == true) "$name HDR" else name
    }

    /** [label] as shown, null when it is missing or blank. */
    fun format(label: String?): String? = label?.trim()?.takeIf { it.isNotEmpty() }?.let { localized(it, null) }
}

/** Where a programme stands in its slot. */
object ProgrammeTiming {
    /** The share of [programme] that has run at [now]; 0 when it has no length. */
    fun progress(programme: Programme, now: Long): Double {
        val length = programme.stop - programme.start
        if (length <= 0L) return 0.0
        return (now - programme.start).toDouble() / length
    }
}

/** What the live screen's picture area shows; the order is the overlay's (see PlayerOverlay). */
enum class LivePanelStatus {
    IDLE,
    OPENING,
    FAILED,
    BLOCKED,
    PLAYING,
    ENDED,
}

/** The guide a channel's details come from; [available] when it is on and reports no error. */
data class GuideSource(val source: String?, val label: String?, val available: Boolean)

/** One programme after the current one, as "time  title". */
data class UpNextEntry(private val startLabel: String, private val name: String) {
    fun time(): String = startLabel
    fun title(): String = name
}

/** The programme lines of the details panel. */
data class GuideDetails(
    val title: String?,
    val startLabel: String?,
    val endLabel: String?,
    val progress: Double?,
    val description: String,
    val note: String?,
    val upNext: List<UpNextEntry>,
)

object LiveStatusResolver {
    const val UP_NEXT_COUNT = 3

    /** The status of the picture area for the channel [key] while [playingKey] plays. */
    fun resolve(
        key: String?,
        playingKey: String?,
        buffering: Boolean,
        failed: Boolean,
        locked: Boolean,
        restricted: Boolean,
    ): LivePanelStatus = when {
        key == null -> LivePanelStatus.IDLE
        locked || restricted -> LivePanelStatus.BLOCKED
        key != playingKey -> LivePanelStatus.IDLE
        failed -> LivePanelStatus.FAILED
        buffering -> LivePanelStatus.OPENING
        else -> LivePanelStatus.PLAYING
    }

    /** The details of [current] and the next programmes of [schedule] at [now]. */
    fun details(current: Programme?, schedule: List<Programme>, source: GuideSource, now: Long): GuideDetails {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        val upNext = schedule
            .filter { it.start >= (current?.stop ?: now) }
            .sortedBy { it.start }
            .take(UP_NEXT_COUNT)
            .map { UpNextEntry(format.format(Date(it.start)), it.title) }
        val note = when {
            current != null -> null
            !source.available -> localized("No guide for this channel.", null)
            else -> localized("No programme information right now.", null)
        }
        return GuideDetails(
            title = current?.title?.takeIf { it.isNotEmpty() },
            startLabel = current?.let { format.format(Date(it.start)) },
            endLabel = current?.let { format.format(Date(it.stop)) },
            progress = current?.let { ProgrammeTiming.progress(it, now) },
            description = current?.description ?: "",
            note = note,
            upNext = upNext,
        )
    }
}

/**
 * How the picture fills its area: PlayerView's resize modes, with the name the player's options
 * panel shows for each (its picture tab).
 */
enum class VideoScale(val resizeMode: Int, @JvmField val label: String) {
    CONTAIN(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit"),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Stretch"),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom"),
}

/** The shared player surface that overlays lend their place to. */
interface PlayerHost {
    fun attach(token: Any, embedded: Boolean)
    fun detach(token: Any)
    fun place(token: Any, bounds: Rect)
}

val LocalPlayerHost = staticCompositionLocalOf<PlayerHost?> { null }

/**
 * The picture of [player] in the PlayerView (PlayerViewFactory: no controls, never
 * focused), scaled by [scale]; a known [videoSize] sets the frame's ratio before the first frame arrives.
 */
@Composable
fun VideoSurface(player: ExoPlayer?, videoSize: VideoSize?, scale: VideoScale, modifier: Modifier) {
    AndroidView(
        factory = { context -> PlayerViewFactory(player, 0).invoke(context) as PlayerView },
        modifier = modifier,
        update = { view ->
            PlayerViewFactory(player, 1).invoke(view)
            view.resizeMode = scale.resizeMode
            if (videoSize != null && videoSize.width > 0 && videoSize.height > 0) {
                val frame = view.findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame)
                frame?.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
            }
        },
        onRelease = { it.player = null },
    )
}

/** A "Buffering" pill in the middle of the picture while the stream is [buffering] or has [stalled]. */
@Composable
fun BoxScope.PlaybackIndicators(buffering: Boolean, stalled: Boolean) {
    if (buffering || stalled) {
        TvText(
            localized(if (stalled) "Waiting for the stream\u2026" else "Buffering\u2026", null),
            TvType.statusPill,
            TvColors.textPrimary,
            modifier = Modifier
                .align(Alignment.Center)
                .background(TvColors.withAlpha(72, TvColors.black), RoundedCornerShape(scaledDp(16)))
                .padding(horizontal = scaledDp(28), vertical = scaledDp(10)),
        )
    }
}

val IdleOverlay: @Composable () -> Unit = {
    TvText(localized("Choose a channel to watch", null), TvType.emptyMessage, TvColors.textSecondary, textAlign = TextAlign.Center)
}

val OpeningOverlay: @Composable () -> Unit = {
    TvText(localized("Opening channel\u2026", null), TvType.emptyMessage, TvColors.textPrimary, textAlign = TextAlign.Center)
}

val FailedOverlay: @Composable () -> Unit = {
    TvText(localized("This channel can't be played right now.", null), TvType.emptyMessage, TvColors.textPrimary, textAlign = TextAlign.Center)
}

val EndedOverlay: @Composable () -> Unit = {
    TvText(localized("The stream has ended.", null), TvType.emptyMessage, TvColors.textPrimary, textAlign = TextAlign.Center)
}
