/*
 * Draws the pieces of the channel banner with Compose: a logo box, a spinner that keeps turning, a
 * still playback mark, and a programme progress bar. Every size except the logo's, which the
 * caller passes in dp, is multiplied by Dimens.factor of the current configuration. The spinner
 * and the mark are both painted by StyledIconPainter on a Canvas through Drawer.of, with a
 * different PlaybackStatus and angle for each.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * The channel banner's drawings (AppUtils.ChannelInfoCard through ChannelArt): the logo or, without
 * one, the name's initials; the spinner while a channel opens and the mark of a channel playing (both the first
 * commit's StyledIconPainter, as PlaybackStatus OPENING and PLAYING); the programme's progress row.
 */
object ChannelArtUi {
    @JvmStatic
    @Composable
    fun logo(name: String, url: String?, width: Float, height: Float, corner: Float, style: TypeStyle = TextStyles.BANNER_LOGO) {
        // One shape clips the content and paints the surface background, so the image and the
        // initials both stay inside the rounded corners.
        val shape = RoundedCornerShape(corner.dp)
        Box(
            Modifier.size(width.dp, height.dp).clip(shape).background(Palette.color(Palette.surface), shape),
            contentAlignment = Alignment.Center,
        ) {
            // A null or empty url falls back to initials; an image is fitted inside the box, not
            // cropped.
            if (!url.isNullOrEmpty()) {
                image(url, Modifier.fillMaxSize(), null, name, ImageScale.FIT)
            } else {
                // Takes the first letter of each of the first two non-empty words, upper-cased:
                // "bbc  one hd" splits to bbc, "", one, hd; it keeps bbc and one, giving "BO". A
                // blank name gives an empty string.
                val initials = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase()
                text(initials, style, Palette.accent)
            }
        }
    }

    @JvmStatic
    @Composable
    fun spinner() {
        val factor = Dimens.factor(LocalConfiguration.current)
        // The angle runs linearly from 0 to 360 every 900 ms, then restarts; 360 and 0 are the
        // same angle, so the turn shows no jump at the wrap.
        val turn = rememberInfiniteTransition(label = "spinner").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Restart),
            label = "turn",
        )
        // The spinner fills whatever size the caller gives it. The 6 dp value, multiplied by the
        // factor, is converted to pixels inside the draw scope.
        Canvas(Modifier.fillMaxSize()) {
            StyledIconPainter(PlaybackStatus.OPENING, (6f * factor).dp.toPx(), turn.value).invoke(Drawer.of(this))
        }
    }

    @JvmStatic
    @Composable
    fun statusIcon() {
        val factor = Dimens.factor(LocalConfiguration.current)
        // Unlike the spinner, the mark sets its own size (56 dp times the factor) and is drawn at
        // angle 0, so it stays still.
        Canvas(Modifier.size((56f * factor).dp)) {
            StyledIconPainter(PlaybackStatus.PLAYING, (4f * factor).dp.toPx(), 0f).invoke(Drawer.of(this))
        }
    }

    /** [start], a bar filled to [fraction] (0 to 1), [end]; a missing time is left out. */
    @JvmStatic
    @Composable
    fun progress(start: String?, fraction: Float, end: String?) {
        val factor = Dimens.factor(LocalConfiguration.current)
        // The times and the bar sit 24 dp apart (times the factor); when a time is missing, its
        // slot is left out along with its spacing.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy((24f * factor).dp)) {
            if (!start.isNullOrEmpty()) {
                text(start, TextStyles.HINT, Palette.textSecondary)
            }
            val track = RoundedCornerShape((4f * factor).dp)
            // The track is 1200 dp wide times the factor. The inner box fills fraction of that
            // width, clamped to 0..1, so 1.3 shows a full bar and -0.2 an empty one.
            Box(Modifier.width((1200f * factor).dp).height((8f * factor).dp).background(Palette.color(Palette.border), track)) {
                Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(Palette.color(Palette.accent), track))
            }
            if (!end.isNullOrEmpty()) {
                text(end, TextStyles.HINT, Palette.textSecondary)
            }
        }
    }

    /** A row under the programme's title holding [content] (a ComposableLambda). */
    @JvmStatic
    @Composable
    fun progressRow(content: Any) {
        val factor = Dimens.factor(LocalConfiguration.current)
        // content must be a ComposableLambda; any other value makes the cast throw
        // ClassCastException.
        Row(Modifier.padding(top = (16f * factor).dp), verticalAlignment = Alignment.CenterVertically) {
            (content as ComposableLambda).invoke(currentComposer, 0)
        }
    }
}
