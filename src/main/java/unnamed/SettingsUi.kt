package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The settings pages' pieces that AppUtils' parental lock screens draw with: section headings,
 * explanatory text, rows, the error line and the yes/no question. Sizes are grid units scaled to
 * the screen (Dimens).
 */
object SettingsUi {
    @JvmStatic
    @Composable
    fun sectionHeader(text: String) {
        val factor = Dimens.factor(LocalConfiguration.current)
        text(text, TextStyles.secondary48, Palette.textPrimary, Modifier.padding(top = (48f * factor).dp, bottom = (16f * factor).dp))
    }

    @JvmStatic
    @Composable
    fun description(text: String, modifier: Modifier? = null) {
        val factor = Dimens.factor(LocalConfiguration.current)
        text(text, TextStyles.secondary44Lh140, Palette.textSecondary, (modifier ?: Modifier).padding(bottom = (12f * factor).dp).widthIn(max = (2400f * factor).dp))
    }

    @JvmStatic
    @Composable
    fun errorText(text: String) {
        val factor = Dimens.factor(LocalConfiguration.current)
        text(text, TextStyles.HINT, Palette.textWarning, Modifier.padding(top = (12f * factor).dp))
    }

    /**
     * A row of a settings list: a rounded band holding [content]; [selected] (for the lock list: a
     * locked row) marks it with the accent border, [onClick] when given makes the band itself
     * clickable, [tint] (packed, 0 none) colours its ground.
     */
    @JvmStatic
    @Composable
    fun row(
        selected: Boolean = false,
        dense: Boolean = false,
        onClick: Function0<*>? = null,
        tint: Long = 0L,
        modifier: Modifier? = null,
        content: Any,
    ) {
        val factor = Dimens.factor(LocalConfiguration.current)
        val shape = RoundedCornerShape((16f * factor).dp)
        var chain = (modifier ?: Modifier).fillMaxWidth()
            .background(Palette.color(if (tint != 0L) tint else Palette.surface), shape)
            .border((2f * factor).dp, Palette.color(if (selected) Palette.accent else Palette.border), shape)
        if (onClick != null) {
            chain = chain.clickable { onClick.invoke() }
        }
        val vertical = if (dense) 12f else 24f
        Row(
            modifier = chain.padding(horizontal = (32f * factor).dp, vertical = (vertical * factor).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // content is the screen's composable lambda (a ComposableLambda), run in this row.
            (content as ComposableLambda).invoke(currentComposer, 0)
        }
    }

    /**
     * The content of a lock row: [title], [subtitle] under it when there is one, and a button that
     * says what pressing it does (lock or unlock) and calls [onClick].
     */
    @JvmStatic
    @Composable
    fun lockRowContent(title: String, subtitle: String?, locked: Boolean, onClick: Function0<*>) {
        val factor = Dimens.factor(LocalConfiguration.current)
        Column(Modifier.widthIn(max = (2000f * factor).dp)) {
            text(title, TextStyles.ROW_TEXT, Palette.textPrimary, null, 0, 1, 2, null)
            if (!subtitle.isNullOrEmpty()) {
                text(subtitle, TextStyles.HINT, Palette.textMuted, null, 0, 1, 2, null)
            }
        }
        Spacer(Modifier.width((48f * factor).dp))
        button(Localizer.translate(if (locked) "Unlock" else "Lock", null), onClick, selected = locked)
    }

    /** Asks [title]/[text] with a yes ([confirm]: [onConfirm]) and a no ([cancel]: [onCancel], also Back). */
    @JvmStatic
    @Composable
    fun confirmDialog(title: String, text: String, confirm: String, cancel: String, onConfirm: Function0<*>, onCancel: Function0<*>) {
        Dialog(onDismissRequest = { onCancel.invoke() }) {
            val factor = Dimens.factor(LocalConfiguration.current)
            val focus = remember { FocusRequester() }
            Column(
                Modifier.background(Palette.color(Palette.surface), RoundedCornerShape((24f * factor).dp))
                    .padding((64f * factor).dp)
                    .widthIn(max = (1800f * factor).dp),
            ) {
                text(title, TextStyles.secondary48, Palette.textPrimary)
                text(text, TextStyles.secondary44Lh140, Palette.textSecondary, Modifier.padding(top = (24f * factor).dp))
                Row(Modifier.padding(top = (48f * factor).dp), horizontalArrangement = Arrangement.spacedBy((32f * factor).dp)) {
                    button(cancel, onCancel, focusRequester = focus)
                    button(confirm, onConfirm)
                }
            }
            LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        }
    }
}

/**
 * The PIN dialog: [title], [subtitle] and [prompt] over a hidden digit field, [message] (an error or
 * the lockout countdown) under it, and the [confirm] button that hands the typed PIN to [onSubmit].
 * Back calls [onDismiss]. The typed text starts empty again whenever [key] changes (a new step, or a
 * new wrong attempt). With [inputEnabled] false (a lockout) nothing can be typed or sent.
 */
object PinDialogs {
    @JvmStatic
    @Composable
    fun show(
        key: Any?,
        title: String,
        subtitle: String?,
        prompt: String?,
        message: String?,
        confirm: String,
        inputEnabled: Boolean = true,
        onSubmit: Function1<Any?, Any?>,
        onDismiss: Function0<*>,
    ) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            // The dialog (InputDialogContent): title, subtitle and hint, a dot per
            // typed digit, the message as its warning, then the digit field with [confirm]
            // (ConfirmContent) and Cancel.
            val pin = remember(key) { mutableStateOf<Any?>("") }
            val submit by rememberUpdatedState(onSubmit)
            val dismiss by rememberUpdatedState(onDismiss)
            val content = remember(key, title, subtitle, prompt, message, confirm, inputEnabled) {
                InputDialogContent(
                    inputEnabled, pin, title, subtitle ?: prompt ?: "", if (subtitle == null) null else prompt, message,
                    ValueSupplier3 { dismiss.invoke() }, { typed: Any? -> submit.invoke(typed) }, confirm, { _: Any? -> Unit },
                )
            }
            content.invoke(currentComposer, 0)
        }
    }
}
