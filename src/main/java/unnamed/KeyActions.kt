package unnamed

/*
 * What a remote key means on the live player screen (KeyEventHandler3): each screen part maps a
 * key code to one of these and then acts on it.
 */

/** Channel list open: page or channel up/down moves the channel by [step]. */
class ChannelJump(@JvmField val step: Int)

/** Channel list open: a digit typed toward a channel number. */
class DigitInput(@JvmField val digit: Int)

/** Channel list open: the last-channel key (186, 229) goes back to the previous channel. */
object ToggleKey

/** Channel list open: back or escape, left to the default handling. */
object BackKey

/** List mode: up or down moves the selected channel by [step]. */
class VerticalStep(@JvmField val step: Int)

/** List mode: left or right moves to the group [step] away (mirrored right to left). */
class HorizontalStep(@JvmField val step: Int)

/** List mode: page or channel up/down moves the selection by [step] pages. */
class SeekJump(@JvmField val step: Int)

/** List mode: a digit typed toward a channel number in the list. */
class DigitEntry(@JvmField val digit: Int)

/** List mode: the last-channel key. */
object ClearKey

/** List mode: the info or guide keys (41, 183, 184, 185), consumed without an action. */
object InfoKey

/** List mode: back or escape, left to the default handling. */
object BackPressed

/** List mode: the select key; a short press tunes the item, a long one acts on it. */
object LongPressKey

/** Quick menu: left or right moves the focused action by [step]. */
class ListColumnStep(@JvmField val step: Int)

/** Quick menu: up or down steps the channel by [step]. */
class ListChannelStep(@JvmField val step: Int)

/** Quick menu: back or escape, left to the default handling. */
object ListBackKey

/** Quick menu: the select key activates the focused action. */
object ListCenterKey

/** No menu open: up or down steps the channel by [step]. */
class ChannelStep(@JvmField val step: Int)

/** No menu open: the select key shows the controls. */
object CenterKey

/** No menu open: right opens the quick menu over the banner. */
object FocusRight

/** No menu open: left opens the channel list. */
object FocusLeft

/** A run of key codes, [first] to [last] inclusive. */
open class KeyCodeProgression(@JvmField val first: Int, @JvmField val last: Int)

/** A range of key codes; a code's offset from [first] is its digit for the digit ranges. */
class KeyCodeRange(first: Int, last: Int) : KeyCodeProgression(first, last)

/** The key codes the live player reads. */
object KeyMapping {
    /** KEYCODE_0 to KEYCODE_9. */
    @JvmField
    val digitRange = KeyCodeRange(7, 16)

    /** KEYCODE_NUMPAD_0 to KEYCODE_NUMPAD_9. */
    @JvmField
    val numpadRange = KeyCodeRange(144, 153)

    /** The select keys: DPAD_CENTER (23), ENTER (66) and NUMPAD_ENTER (160). */
    @JvmStatic
    fun isNavigationKey(keyCode: Int): Boolean = keyCode == 23 || keyCode == 66 || keyCode == 160
}

/** A channel number being typed in the list: its digits and when the last one came (ms). */
class NumberEntry(@JvmField val timestamp: Long, @JvmField val text: String) {
    constructor() : this(0L, "")

    /** The digits, as the number search reads them. */
    val input: String
        get() = text
}

object DigitText {
    /** [text] with [digit] appended. */
    @JvmStatic
    fun append(text: String, digit: Int): String = text + digit
}

object OrderedListUtils {
    @JvmField
    val emptyList: List<Any?> = emptyList()
}
