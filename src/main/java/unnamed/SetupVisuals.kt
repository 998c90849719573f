@file:JvmName("SetupVisualsKt")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/*
 * The setup screen's drawn parts, in grid units (see Dimens). Each takes the screen's TickCounter,
 * or null: without one nothing moves and each part is drawn at rest.
 */

/** The icons of the three setup steps, in display order. */
@JvmField
val stepList: List<IconKind> = listOf(IconKind.PHONE, IconKind.LINK, IconKind.TELEVISION)

/** While [ticker] animates the screen, the TV is kept from going to sleep. */
@Composable
fun tickDriver(ticker: TickCounter?) {
    if (ticker == null) {
        return
    }
    val view = LocalView.current
    DisposableEffect(view) {
        val before = view.keepScreenOn
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = before }
    }
}

/** The glow behind the QR code, breathing slowly over a six-second cycle. */
@Composable
fun backdrop(ticks: TickCounter?) {
    val phase = if (ticks == null) 0f else sin(2 * PI * (ticks.millis % 6000L) / 6000.0).toFloat()
    val glow = Palette.color(Palette.withAlpha(14, Palette.accent))
    Canvas(Modifier.fillMaxSize()) {
        val center = Offset(size.width * 0.72f, size.height * 0.45f)
        val radius = size.width * 0.42f * (1f + 0.04f * phase)
        drawRect(Brush.radialGradient(listOf(glow, Color.Transparent), center, radius))
    }
}

/**
 * The frame around the QR code (920 units square: the code and 40 on each side): four corner
 * brackets and, with [showProgress], a scan line going down the code every 2.4 s (in the middle
 * when nothing ticks).
 */
@Composable
fun scanFrame(modifier: Modifier, ticks: TickCounter?, showProgress: Boolean) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val accent = Palette.color(Palette.accent)
    val position = if (ticks == null) 0.5f else (ticks.millis % 2400L) / 2400f
    Canvas(modifier.size((920 * factor).dp)) {
        val unit = size.width / 920f
        val stroke = 8 * unit
        val arm = 120 * unit
        val w = size.width
        val h = size.height
        val half = stroke / 2
        for ((x, dx) in listOf(half to 1f, w - half to -1f)) {
            for ((y, dy) in listOf(half to 1f, h - half to -1f)) {
                drawLine(accent, Offset(x, y), Offset(x + dx * arm, y), stroke, StrokeCap.Round)
                drawLine(accent, Offset(x, y), Offset(x, y + dy * arm), stroke, StrokeCap.Round)
            }
        }
        if (showProgress) {
            val y = 40 * unit + position * (h - 80 * unit)
            drawLine(accent.copy(alpha = 0.6f), Offset(40 * unit, y), Offset(w - 40 * unit, y), 4 * unit)
        }
    }
}

/**
 * A light running along the steps' rail (1224 units, starting 60 units in) every four seconds; at
 * rest it sits at the rail's start.
 */
@Composable
fun progressTrack(modifier: Modifier, ticks: TickCounter?) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val accent = Palette.color(Palette.accent)
    val position = if (ticks == null) 0f else (ticks.millis % 4000L) / 4000f
    Canvas(modifier.size((1344 * factor).dp, (120 * factor).dp)) {
        val unit = size.width / 1344f
        drawCircle(accent, 14 * unit, Offset((60 + position * 1224) * unit, 60 * unit))
    }
}

/**
 * The ring around step [index]'s badge (176 units): the steps light up in turn, 1.5 s each, while
 * the screen ticks; at rest no ring is drawn.
 */
@Composable
fun stepRing(index: Int, ticks: TickCounter?) {
    if (ticks == null) {
        return
    }
    val factor = Dimens.factor(LocalConfiguration.current)
    val current = ((ticks.millis / 1500L) % stepList.size).toInt()
    if (current != index) {
        return
    }
    val fade = 1f - (ticks.millis % 1500L) / 1500f
    val accent = Palette.color(Palette.accent)
    Canvas(Modifier.size((176 * factor).dp)) {
        val stroke = size.width * 6f / 176f
        drawCircle(accent.copy(alpha = 0.3f + 0.7f * fade), size.minDimension / 2 - stroke / 2, style = Stroke(stroke))
    }
}

/** [icon]'s outline (a 24 by 24 path) drawn 88 units wide in the primary text colour. */
@Composable
fun stepIcon(icon: IconKind) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val path = remember(icon) { PathParser().parsePathString(icon.pathData).toPath() }
    val color = Palette.color(Palette.textPrimary)
    Canvas(Modifier.size((88 * factor).dp)) {
        val s = size.width / 24f
        scale(s, s, Offset.Zero) {
            drawPath(path, color, style = Stroke(1.8f, cap = StrokeCap.Round))
        }
    }
}

/**
 * A setup panel: [title], [message] and up to two buttons; the first takes focus when the panel
 * appears. Texts are English and go through the i18n lookup.
 */
@Composable
fun messagePanel(
    title: String?,
    message: String,
    primaryLabel: String?,
    onPrimary: Function0<*>?,
    secondaryLabel: String?,
    onSecondary: Function0<*>?,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val first = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy((24 * factor).dp)) {
        if (title != null) {
            text(Localizer.localize(title, null), TextStyles.sectionStyle, Palette.textPrimary)
        }
        text(Localizer.localize(message, null), TextStyles.emptyBody, Palette.textSecondary)
        Row(Modifier.padding(top = (24 * factor).dp), horizontalArrangement = Arrangement.spacedBy((32 * factor).dp)) {
            if (primaryLabel != null && onPrimary != null) {
                button(Localizer.localize(primaryLabel, null), onPrimary, focusRequester = first)
            }
            if (secondaryLabel != null && onSecondary != null) {
                button(Localizer.localize(secondaryLabel, null), onSecondary)
            }
        }
    }
    if (primaryLabel != null && onPrimary != null) {
        LaunchedEffect(Unit) { requestFocusSafely(first) }
    }
}

/** A line of progress: three dots lighting up in turn after [message]. */
@Composable
fun waitingPanel(message: String) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Row(horizontalArrangement = Arrangement.spacedBy((32 * factor).dp)) {
        text(Localizer.localize(message, null), TextStyles.emptyBody, Palette.textSecondary)
        loadingIndicator(Modifier)
    }
}

/** The pieces of setup content that never change. */
object StaticContent {
    /** A code is being asked for. */
    @JvmField
    val LOADING: @Composable () -> Unit = { waitingPanel("Getting a pairing code") }

    /** The phone answered; the playlist is being added. */
    @JvmField
    val COMPLETE: @Composable () -> Unit = { waitingPanel("Paired. Adding your playlist") }

    /** The code ran out; a new one is on its way. */
    @JvmField
    val RESTARTING: @Composable () -> Unit = { waitingPanel("That code ran out. Getting a new one") }
}

/** The setup header's actions: the settings button, which [focusRequester] can move focus to. */
@Composable
fun headerActions(onSettings: Function0<*>, focusRequester: FocusRequester?) {
    button(Localizer.localize("Settings", null), onSettings, size = ButtonSize.SMALL, focusRequester = focusRequester)
}

/** The welcome screen's way out of pairing: typing the playlist address with the remote. */
@Composable
fun manualEntryButton(onManualEntry: Function0<*>) {
    button(Localizer.localize("Type the address instead", null), onManualEntry, decoration = ButtonDecoration.CHEVRON)
}

/**
 * The type-it-in page: [title], [text] and its two buttons, Continue (focused first through
 * [focusRequester]) and Back.
 */
@Composable
fun manualEntryPanel(title: String, text: String, onBack: Function0<*>, onSubmit: Function0<*>, focusRequester: FocusRequester) {
    val factor = Dimens.factor(LocalConfiguration.current)
    Column(
        Modifier.padding(horizontal = (240 * factor).dp, vertical = (160 * factor).dp),
        verticalArrangement = Arrangement.spacedBy((32 * factor).dp),
    ) {
        text(Localizer.localize(title, null), TextStyles.emptyTitle, Palette.textPrimary)
        text(Localizer.localize(text, null), TextStyles.emptyBody, Palette.textSecondary)
        Row(horizontalArrangement = Arrangement.spacedBy((32 * factor).dp)) {
            button(Localizer.localize("Continue", null), onSubmit, focusRequester = focusRequester)
            button(Localizer.localize("Back", null), onBack)
        }
    }
}
