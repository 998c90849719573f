@file:JvmName("cn3")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The player screen's notices (cn3): a passing or warning line, the blocking
// error panel, and the channel number being typed.

/** A notice line over the picture (cn3.c): [info] draws it as a passing notice, else as a warning. */
@Composable
fun c(message: String, info: Boolean, modifier: Modifier) {
    BasicText(
        message,
        modifier.padding(32.dp).background(Palette.color(Palette.overlayBase).copy(alpha = 0.7f), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = TextStyle(color = Palette.color(if (info) Palette.secondary else Palette.warning), fontSize = 18.sp),
    )
}

/**
 * The blocking error panel (cn3.j): its title and detail, the channel, and the choices; [onChoice]
 * gets true for "Try again" (offered when it can help) and false for "Close". The panel takes the
 * focus (its first choice), so that the remote reaches its choices.
 */
@Composable
fun j(error: pj3, channel: kj3, onChoice: pj1) {
    val first = remember { FocusRequester() }
    LaunchedEffect(error) { first.requestFocus() }
    Box(Modifier.fillMaxSize().background(Palette.color(Palette.overlayBase).copy(alpha = 0.85f)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.width(560.dp).background(Palette.color(Palette.surface), RoundedCornerShape(16.dp)).padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            BasicText(error.a, style = TextStyle(color = Palette.color(Palette.warning), fontSize = 24.sp, fontWeight = FontWeight.Bold))
            BasicText(v44.j(channel), style = TextStyle(color = Palette.color(Palette.primary), fontSize = 18.sp))
            if (error.b != null) BasicText(error.b, style = TextStyle(color = Palette.color(Palette.secondary), fontSize = 16.sp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (error.c) button(Localizer.translate("Try again", null), { onChoice.a(true) }, focusRequester = first)
                button(Localizer.translate("Close", null), { onChoice.a(false) }, focusRequester = if (error.c) null else first)
            }
        }
    }
}

/** The channel number typed so far (cn3.b), large. */
@Composable
fun b(digits: String, modifier: Modifier) {
    BasicText(
        digits,
        modifier.padding(48.dp).background(Palette.color(Palette.overlayBase).copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .padding(horizontal = 24.dp, vertical = 8.dp),
        style = TextStyle(color = Palette.color(Palette.primary), fontSize = 56.sp, fontWeight = FontWeight.Bold),
    )
}
