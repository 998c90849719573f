@file:JvmName("Buttons")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The corner radius, in grid units, of the buttons drawn inside a provider of it: 12 unless a
 * screen provides another (the setup screens give their header and action buttons 48, pills).
 */
@JvmField
val focusScale: ProvidableCompositionLocal<Float> = compositionLocalOf { 12f }

/**
 * The screens' focusable text button. A click (DPAD_CENTER) calls [onClick], a long press
 * [onLongClick]; a disabled button is drawn muted and takes neither. [focusRequester], when given,
 * is attached so a screen can move focus here. [selected] draws it filled like a focused one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun button(
    label: String,
    onClick: Function0<*>,
    modifier: Modifier? = null,
    size: ButtonSize? = ButtonSize.MEDIUM,
    style: Any? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    decoration: ButtonDecoration? = ButtonDecoration.NONE,
    focusRequester: FocusRequester? = null,
    onLongClick: Function0<*>? = null,
    tag: Any? = null,
) {
    val factor = Dimens.factor(LocalConfiguration.current)
    val buttonSize = size ?: ButtonSize.MEDIUM
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape((focusScale.current * factor).dp)
    val filled = enabled && (focused || selected)
    var chain = modifier ?: Modifier
    if (focusRequester != null) {
        chain = chain.focusRequester(focusRequester)
    }
    chain = chain
        .onFocusChanged { focused = it.isFocused }
        .combinedClickable(
            enabled = enabled,
            role = Role.Button,
            onLongClick = onLongClick?.let { { it.invoke(); Unit } },
            onClick = { onClick.invoke() },
        )
        .background(Palette.color(if (filled) Palette.primary else Palette.background), shape)
        .border((2f * factor).dp, Palette.color(if (focused) Palette.accent else Palette.border), shape)
        .padding(horizontal = (buttonSize.horizontal * factor).dp, vertical = (buttonSize.vertical * factor).dp)
    val shown = if (decoration == ButtonDecoration.CHEVRON) "$label \u203a" else label
    val color = when {
        !enabled -> Palette.muted
        filled -> Palette.background
        else -> Palette.primary
    }
    Box(chain) {
        BasicText(shown, style = TextStyle(color = Palette.color(color), fontSize = (buttonSize.textSize * factor).sp))
    }
}

/**
 * [button] under the name the parental lock screen calls, with its focus handle: [focus], when
 * given, is the handle a screen moves focus to (its requester is attached).
 */
@Composable
fun action(
    label: String,
    onClick: Function0<*>,
    modifier: Modifier? = null,
    size: ButtonSize? = ButtonSize.MEDIUM,
    style: Any? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    decoration: ButtonDecoration? = ButtonDecoration.NONE,
    focus: FocusHandle? = null,
    onLongClick: Function0<*>? = null,
    tag: Any? = null,
) {
    button(label, onClick, modifier, size, style, selected, enabled, decoration, focus?.requester, onLongClick, tag)
}

/**
 * [button] under the settings screen's name, pressed through a bound reference the screen keeps
 * as a ValueSupplier3 (its quit action): a press calls [onClick]'s get.
 */
@Composable
fun textButton(
    label: String,
    onClick: ValueSupplier3,
    modifier: Modifier? = null,
    size: ButtonSize? = ButtonSize.MEDIUM,
    style: Any? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    decoration: ButtonDecoration? = ButtonDecoration.NONE,
    focusRequester: FocusRequester? = null,
    onLongClick: Function0<*>? = null,
    tag: Any? = null,
) {
    button(label, { onClick.get() }, modifier, size, style, selected, enabled, decoration, focusRequester, onLongClick, tag)
}
