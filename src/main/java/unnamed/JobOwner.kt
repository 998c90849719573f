package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

/**
 * The owner of a text field's selection jobs (Compose foundation's TextFieldSelectionManager, which
 * it keeps internal), with the members its jobs use: it waits until the field is ready, gives the
 * text with its selection, classifies the selection through its text actions, selects all
 * (the value now, the value-change listener, the previous selection and value, entering the
 * selection mode) and runs its autofill request. A tap on the cursor handle reaches it as a
 * TapTarget (LaunchCoroutine, SuspendBlock kind 15): Compose shows the selection toolbar there.
 */
abstract class JobOwner : TapTarget {
    /** Suspends until the field has a layout to classify against. */
    abstract suspend fun awaitReady()

    /** The field's text and selection now, or null without a field. */
    abstract fun current(): Pair<CharSequence, TextRange>?

    /** The text actions that classify the selection, or null without a classifier. */
    abstract val textActions: TextActionsProvider?

    /** Set once the first classification job has run. */
    var started: Boolean = false

    /** False once the field's jobs have stopped. */
    @JvmField var running: Boolean = true

    /** Told of every new value of the field. */
    @JvmField var listeners: Function1<EditorValue, Unit> = {}

    /** The selection before the last change (a boxed TextRange). */
    @JvmField var range: u05? = null

    /** The value before the last change. */
    @JvmField var style: EditorValue? = null

    /** Run on request (the field's autofill), or null. */
    @JvmField var clock: Function0<*>? = null

    /** The field's value now. */
    abstract fun source(): EditorValue

    /** The field's state (its layout, coordinates and density), or null before it is laid out. */
    @JvmField var layoutState: Layout2? = null

    /** Maps offsets of the text to offsets of the text as shown (its visual transformation). */
    @JvmField var offsetTranslator: OffsetMapping = OffsetMapping.Identity

    /** Where a selection handle stands in the field (a packed Offset): the start one or the end one. */
    abstract fun handlePosition(isStartHandle: Boolean): Long

    /** Stops the field's jobs (the selection's dispose, DispatchTask kind 2). */
    fun cancelAll() {
        running = false
    }

    /** Enters the selection mode, showing the floating toolbar when asked. */
    abstract fun refresh(showToolbar: Boolean)

    companion object {
        /** A value of text with the given selection (packed). */
        @JvmStatic
        fun acceptCurrentComposition(text: ze, selection: Long): EditorValue = EditorValue(text, selection)
    }
}
