package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * The player overlay's (PlayerUiKt's) handlers, effects, actions and content blocks.
 */

/** Composes [body] with the composer and changed bits a compiled content lambda receives. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    // [body] is a new lambda on every call, holding the caller's current values: it is composed
    // whenever the caller is (only the force bit is handed on), never skipped as "unchanged".
    (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, (changed as? Int ?: 0) and 1)
}

/** A Callback running [block]. */
internal fun callback(block: () -> Unit): Callback = object : Callback {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** A handler that adds its own modifier (Nodes.withHandler) instead of a semantics block. */
interface ModifierHandler : Handler {
    fun applyTo(modifier: Modifier): Modifier
}

/** Modifier.semantics { handler(this) } under the player UI's name. */
object Semantics {
    @JvmStatic
    fun semantics(modifier: Modifier, handler: Handler): Inset =
        Inset.of(Inset.unwrap(modifier).semantics { handler.invoke(this) })
}

/** The player UI's image loader (Coil through zg1). */
object Images {
    @JvmStatic
    @Composable
    fun load(url: String, modifier: Modifier, contentDescription: String? = null, alignment: Alignment? = null, scale: ImageScale) {
        val described = Inset.unwrap(modifier).let { if (contentDescription == null) it else it.semantics { this.contentDescription = contentDescription } }
        zg1.b(url, described, null, alignment, scale.contentScale)
    }
}

/** The semantics of a described surface: its label as the content description. */
class DescribeLambda(private val label: String?, @JvmField val kind: Byte) : Handler {
    override fun invoke(input: Any?): Any? {
        if (label != null) {
            (input as SemanticsPropertyReceiver).contentDescription = label
        }
        return Unit
    }
}

/** A focus surface's click semantics: a button, disabled when not [enabled], clicked through [onClick]. */
class ClickSemantics(private val enabled: Boolean, private val onClick: Callback?, @JvmField val kind: Byte) : Handler {
    override fun invoke(input: Any?): Any? {
        val receiver = input as SemanticsPropertyReceiver
        receiver.role = Role.Button
        if (!enabled) {
            receiver.disabled()
        }
        val action = onClick
        if (action != null) {
            receiver.onClick(null) {
                action.invoke()
                true
            }
        }
        return Unit
    }
}

/**
 * The overlay's fixed handlers by kind: 17 is focusSurface's default focus callback (takes the
 * focus flag, does nothing with it); 16 makes the up-next card a polite live region, so its change
 * is announced; 18 makes the detail row one traversal group.
 */
class PointerLambda(@JvmField val kind: Byte) : Handler {
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            16 -> (input as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            18 -> (input as SemanticsPropertyReceiver).isTraversalGroup = true
        }
        return Unit
    }
}

/** The scrubber's semantics (kind 0): a seek bar, disabled while it cannot take focus. */
class TrackLambda(@JvmField val kind: Byte, private val focusable: Boolean) : Handler {
    override fun invoke(input: Any?): Any? {
        val receiver = input as SemanticsPropertyReceiver
        receiver.contentDescription = I18n.tr("Seek", null)
        if (!focusable) {
            receiver.disabled()
        }
        return Unit
    }
}

private fun KeyEvent.isDown(): Boolean = type == KeyEventType.KeyDown

private val KeyEvent.code: Int
    get() = key.nativeKeyCode

/**
 * The scrubber's keys (kind 2): Left and Right step the position by 10 seconds back or forward
 * ([onStep] gets the step), Center and Enter confirm the position.
 */
class ScrubLambda(private val onStep: Handler, private val onConfirm: Callback, @JvmField val kind: Byte) : Handler {
    override fun invoke(input: Any?): Any? {
        val event = input as KeyEvent
        val code = event.code
        return when (code) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT, AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (event.isDown()) {
                    onStep.invoke(if (code == AndroidKeyEvent.KEYCODE_DPAD_LEFT) -STEP_SECONDS else STEP_SECONDS)
                }
                true
            }
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER, AndroidKeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (event.isDown()) {
                    onConfirm.invoke()
                }
                true
            }
            else -> false
        }
    }

    companion object {
        const val STEP_SECONDS = 10.0
    }
}

/** The scrubber's step: moves the scrubbed position through the overlay's host. */
class ScrubStep(private val host: OverlayHost) : Handler {
    override fun invoke(input: Any?): Any? {
        host.scrubBy((input as Number).toDouble())
        return Unit
    }
}

/**
 * The overlay's keys (kind 25), seen before the focused control: while the overlay is hidden any
 * key but Back shows it and is taken; while a panel is open Back closes it.
 */
class OverlayKeys(private val state: PlayerOverlayState, @JvmField val kind: Byte) : ModifierHandler {
    override fun applyTo(modifier: Modifier): Modifier = modifier.onPreviewKeyEvent { invoke(it) as Boolean }

    override fun invoke(input: Any?): Any? {
        val event = input as KeyEvent
        val host = state.host ?: return false
        val back = event.code == AndroidKeyEvent.KEYCODE_BACK
        if (!state.overlayVisible) {
            if (back) return false
            if (event.isDown()) host.setOverlayVisible(true)
            return true
        }
        if (back && state.openPanel != null) {
            if (event.isDown()) host.openPanel(null)
            return true
        }
        return false
    }
}

private fun requestFocus(handle: FocusHandle) {
    try {
        handle.requester.requestFocus()
    } catch (e: IllegalStateException) {
        // Not attached yet: the next run of the effect asks again.
    }
}

/**
 * Where focus goes when the overlay shows or changes: the open panel, else the up-next card once a
 * VOD item has reached its end and a next episode is queued ([hasIndex]), else the transport.
 */
class OverlayFocusEffect(
    private val state: PlayerOverlayState,
    private val panelFocus: FocusHandle,
    private val hasIndex: Boolean,
    private val nextFocus: FocusHandle,
    private val transportFocus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.overlayVisible) return
        val duration = state.duration
        val atEnd = duration != null && duration > 0.0 && (state.displayPosition ?: state.position) >= duration - 1.0
        requestFocus(
            when {
                state.openPanel != null -> panelFocus
                hasIndex && atEnd -> nextFocus
                else -> transportFocus
            },
        )
    }
}

/** The detail screen's first focus (kind 1): the selected option's button. */
class DetailFocusLambda(
    private val focus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requestFocus(focus)
    }
}

/** A chip's click (kind 27): opens its panel, or closes it when it is the open one. */
class PanelSelect(private val controller: PlayerController, private val item: ChipItem, @JvmField val kind: Byte) : Callback {
    override fun invoke(): Any? {
        val panel = item.panel
        if (panel != null) {
            controller.togglePanel(panel)
        }
        return Unit
    }
}

/** A detail option's click: hands the option's value to the sheet's handler. */
class OptionPick(private val handler: Handler, private val option: DetailOption) : Callback {
    override fun invoke(): Any? {
        handler.invoke(option.value)
        return Unit
    }
}

/**
 * A bound reference to one of PlayerController's actions, as the compiled code builds it
 * (arity, receiver, owner, name, signature, flags).
 */
abstract class FunctionRef(
    @JvmField val arity: Int,
    @JvmField val controller: PlayerController,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
) : Callback {
    override fun invoke(): Any? {
        when (name) {
            "toggleFavourite" -> controller.toggleFavourite()
            "playNextNow" -> controller.playNextNow()
            "skipNext" -> controller.skipNext()
            else -> throw IllegalArgumentException(signature)
        }
        return Unit
    }

    override fun equals(other: Any?): Boolean =
        other is FunctionRef && other.controller === controller && other.name == name && other.signature == signature

    override fun hashCode(): Int = (System.identityHashCode(controller) * 31 + name.hashCode()) * 31 + signature.hashCode()
}

/** The chip row's reference (kind 27: toggleFavourite). */
class MethodRef(arity: Int, controller: PlayerController, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionRef(arity, controller, owner, name, signature, flags)

/** The up-next card's references (kind 2: playNextNow, kind 3: skipNext). */
class ControllerRef(arity: Int, controller: PlayerController, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionRef(arity, controller, owner, name, signature, flags)

/** A chip's label in its colour. */
class ChipLabel(private val item: ChipItem, private val textColor: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer, changed) {
            text(item.label, TextStyles.chipLabel, textColor, Modifier.padding(horizontal = 18.dp, vertical = 8.dp), 0, 1, 2, null)
        }
        return Unit
    }
}

/** A pill button's text (kind 8). */
class TextContent(private val label: String, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer, changed) {
            text(label, TextStyles.chipLabel, Palette.textBright, Modifier.padding(horizontal = 22.dp, vertical = 10.dp), 0, 1, 2, null)
        }
        return Unit
    }
}

/** The back button's content (kind 4): an arrow and "Back", with the channel's name while the overlay shows. */
class BackContent(private val channel: OverlayItem, private val state: PlayerOverlayState, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer, changed) {
            Row(
                Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                text("\u2039 " + I18n.tr("Back", null), TextStyles.chipLabel, Palette.textBright, null, 0, 1, 2, null)
                if (state.overlayVisible) {
                    text(state.title ?: channel.title, TextStyles.caption, Palette.textDim, null, 0, 1, 2, null)
                }
            }
        }
        return Unit
    }
}

/**
 * A transport button's glyph (label, larger and bright when [primary]) or the up-next card's body
 * (heading, title and, when [actionable], the hint that OK plays it now).
 */
class PlayerRowLambda private constructor(
    private val label: String?,
    private val primary: Boolean,
    private val next: NextUp?,
) : Function2<Any?, Any?, Any?> {
    constructor(label: String, primary: Boolean) : this(label, primary, null)

    constructor(actionable: Boolean, next: NextUp) : this(null, actionable, next)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val card = next
        composeIn(composer, changed) {
            if (card == null) {
                text(label ?: "", if (primary) TextStyles.headline else TextStyles.chipLabel, Palette.textBright,
                    Modifier.padding(if (primary) 22.dp else 16.dp), 3, 1, 0, null)
            } else {
                Column(Modifier.padding(horizontal = 24.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    text(card.heading, TextStyles.overline, Palette.accent, null, 0, 1, 2, null)
                    text(card.display, TextStyles.detailTitle, Palette.textBright, null, 0, 1, 2, null)
                    if (card.title != card.display) {
                        text(card.title, TextStyles.caption, Palette.textDim, null, 0, 1, 2, null)
                    }
                    if (primary) {
                        text(I18n.tr("Press OK to play now", null), TextStyles.caption, Palette.textMuted, null, 0, 1, 2, null)
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The bottom block's seek bar (kind 2): focusable while the overlay shows and the bar can seek;
 * Left and Right scrub, OK seeks there. Highlighted while a scrubbed position is pending.
 */
class ScrubberContent(
    private val progress: ProgressInfo,
    private val state: PlayerOverlayState,
    private val controller: PlayerController,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val host: OverlayHost = state.host ?: controller
        composeIn(composer, changed) {
            PlayerUiKt.scrubber(
                progress,
                state.overlayVisible && progress.seekable,
                state.displayPosition != null,
                ScrubStep(host),
                callback { host.commitScrub() },
                ComposeScope.of(currentComposer),
                0,
            )
        }
        return Unit
    }
}

/**
 * The transport row: back 10 seconds, play/pause (the first focus), forward 30 seconds, and the
 * next episode when the series has one. Seeking needs a seekable bar.
 */
class TransportContent(
    private val progress: ProgressInfo?,
    private val state: PlayerOverlayState,
    private val controller: PlayerController,
    private val choice: TrackChoice,
    private val paused: Boolean,
    private val focus: FocusHandle,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val seekable = progress != null && progress.seekable
        val visible = state.overlayVisible
        composeIn(composer, changed) {
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
                val scope = ComposeScope.of(currentComposer)
                PlayerUiKt.transportButton("\u27f2", I18n.tr("Back 10 seconds", null), seekable, visible, false, null,
                    callback { controller.seekBy(-10.0) }, scope, 0, 0)
                PlayerUiKt.transportButton(if (paused) "\u25b6" else "\u275a\u275a", if (paused) I18n.tr("Play", null) else I18n.tr("Pause", null),
                    true, visible, true, focus, callback { controller.togglePlayPause() }, scope, 0, 0)
                PlayerUiKt.transportButton("\u27f3", I18n.tr("Forward 30 seconds", null), seekable, visible, false, null,
                    callback { controller.seekBy(30.0) }, scope, 0, 0)
                if (choice.next != null) {
                    PlayerUiKt.transportButton("\u23ed", I18n.tr("Next episode", null), true, visible, false, null,
                        callback { controller.playNextNow() }, scope, 0, 0)
                }
            }
        }
        return Unit
    }
}

/**
 * A settings panel's options (kind 1), one pill each: the audio tracks, the subtitle tracks after
 * "Off", or the picture fits. The chosen option is highlighted and takes [focusHandle]; picking
 * one applies it through the controller and closes the panel.
 */
class PanelContent(
    private val panel: PanelKind,
    private val tracks: TrackState,
    private val focusHandle: FocusHandle,
    private val controller: PlayerController,
    private val onDismiss: Callback,
    private val state: PlayerOverlayState,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    private class Option(val label: String, val chosen: Boolean, val apply: () -> Unit)

    private fun options(): List<Option> = when (panel) {
        PanelKind.AUDIO -> tracks.audioTracks.map { track ->
            Option(PlayerUiKt.trackLabel(track.language, track.label), track.id == tracks.selectedAudio) { controller.selectAudio(track.id) }
        }
        PanelKind.TEXT -> listOf(Option(I18n.tr("Off", null), tracks.selectedText == null) { controller.selectText(null) }) +
            tracks.textTracks.map { track ->
                Option(PlayerUiKt.trackLabel(track.language, track.label), track.id == tracks.selectedText) { controller.selectText(track.id) }
            }
        PanelKind.FIT -> VideoScale.values().map { fit ->
            Option(I18n.tr(fit.label, null), fit == state.fit) { controller.setFit(fit) }
        }
    }

    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val rowScope = scope as FlowRowScope
        val options = options()
        val focusIndex = options.indexOfFirst { it.chosen }.coerceAtLeast(0)
        composeIn(composer, changed) {
            options.forEachIndexed { index, option ->
                androidx.compose.runtime.key(index) {
                    PlayerUiKt.pillButton(option.label, option.chosen, if (index == focusIndex) focusHandle else null,
                        callback { option.apply(); onDismiss.invoke() }, ComposeScope.of(currentComposer), 0)
                }
            }
        }
        return Unit
    }
}
