package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.zIndex

/** The PIN dialog's (InputDialogContent's) modifiers: its scrim over the screen, which takes every pointer event. */
object DialogOps {
    /** Drawn above the screen's other content. */
    @JvmStatic
    fun layered(modifier: Modifier): Modifier = modifier.zIndex(1f)

    /** Each pointer event goes to [handler] first (a scrim's NoOpHandler consumes it). */
    @JvmStatic
    fun intercept(modifier: Modifier, handler: SuspendFunction): Modifier = modifier.then(PointerModifier(handler))

    /** A tap hands its position to [onTap]. */
    @JvmStatic
    fun onTap(modifier: Modifier, onTap: Function1<Any?, Any?>): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures { onTap.invoke(it) } }

    @JvmStatic
    fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}

/** The scrim's pointer handler: each event is consumed, as the home screen's overlay does (FocusRequestHolder 11). */
object NoOpHandler : SuspendFunction by FocusRequestHolder(11)

/** A tap on the PIN dialog's scrim: while typing is allowed, what was typed is cleared. */
class DismissHandler(private val enabled: Boolean, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        if (enabled) state.value = ""
    }
}

/** The PIN dialog card's semantics block (kind 12): the card is a dialog. */
class ConsumeHandler(private val kind: Byte) : Handler {
    override fun invoke(input: Any?): Any? {
        (input as SemanticsPropertyReceiver).dialog()
        return Unit
    }
}

/** The PIN dialog's slot for its confirm content: [content] (a composable lambda) in a column of its own. */
object Containers {
    @JvmStatic
    @Composable
    fun show(content: Any?) {
        Column { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}

/**
 * The PIN dialog's confirm content: the hidden digit field, which writes the typed digits (at most
 * 8) into [state] (the dots show how many) and tells [onQueryChange], and the [query] button (or
 * the field's Done) that hands them to [onConfirm] and empties the field for another try; with
 * [enabled] false (a lockout) nothing can be typed or sent.
 */
class ConfirmContent(
    private val onConfirm: Function1<Any?, Any?>,
    private val state: MutableState<Any?>,
    private val query: String,
    private val onQueryChange: Function1<Any?, Any?>,
    private val enabled: Boolean,
) : (Composer, Int) -> Unit {
    private val body: ComposableLambda = composableLambdaInstance(-2100206988, true, @Composable { confirm() })

    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }

    @Composable
    private fun confirm() {
        val focus = remember { FocusRequester() }
        val submit = {
            if (enabled && (state.value as String).isNotEmpty()) {
                onConfirm.invoke(state.value)
                // A refused PIN is typed again: the field empties and takes the focus back.
                state.value = ""
                runCatching { focus.requestFocus() }
            }
        }
        textField(
            state.value as String,
            { value: Any? ->
                val digits = (value as String).filter { it.isDigit() }.take(8)
                if (enabled) {
                    state.value = digits
                    onQueryChange.invoke(digits)
                }
            },
            "\u2022\u2022\u2022\u2022",
            Modifier.fillMaxWidth().focusRequester(focus),
            true,
            7,
            null,
            submit,
        )
        button(query, submit, enabled = enabled)
        LaunchedEffect(state) { runCatching { focus.requestFocus() } }
    }
}
