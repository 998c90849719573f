package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's padding modifier in the screens' form: dp as floats and a mask of sides left at 0. */
object UiHelpers {
    /** Bits 1, 2, 4 and 8 of [mask] leave start, top, end and bottom at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** Bits 1 and 2 of [mask] leave horizontal and vertical at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** [all] dp on every side. */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** [horizontal] dp at the sides, [vertical] dp above and below. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** Moves the content [x] dp right (towards the end) and [y] dp down without changing its size. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Only a top padding of [top] dp. */
    @JvmStatic
    fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    /** A top padding of [top] dp and a bottom one of [bottom] dp. */
    @JvmStatic
    fun paddingVertical(modifier: Modifier, top: Float, bottom: Float): Modifier =
        modifier.padding(top = top.dp, bottom = bottom.dp)

    /**
     * The screen margins: [horizontalUnits] grid units at the sides (see [Dimens]) and [vertical]
     * dp above and below.
     */
    @JvmStatic
    fun screenPadding(horizontalUnits: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, vertical: Float): Modifier =
        modifier.padding(horizontal = Dimens.scaled(horizontalUnits, composer).dp, vertical = vertical.dp)

    // The guide screen's forms (GuideContent).

    /** A background of [color] in [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = Borders.background(modifier, color, shape)

    /** A background of [color]; a null [shape] is the plain rectangle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun backgroundWith(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
        Borders.background(modifier, color, shape ?: RectangleShape)

    /** Moves the content [x] dp right and [y] dp down; bit 1 of [mask] leaves x at 0, bit 2 y. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    @JvmStatic
    fun offsetExact(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** Key events the focused child left; [handler] gets the KeyEvent and says whether it took it. */
    @JvmStatic
    fun onKey(modifier: Modifier, handler: Callback1): Modifier = ModifierKit.onKey(modifier, handler)

    /** The key a channel's recordings, favourite and playback are filed under. */
    @JvmStatic
    fun channelKey(channel: ChannelInfo): String = unnamed.channelKey(channel)

    /** A list index that wrapped past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Back runs [onBack] while [enabled] (BackHandler). */
    @JvmStatic
    @Composable
    fun backHandler(enabled: Boolean = true, onBack: Callback0) {
        BackHandler(enabled) { onBack.invoke() }
    }

    // The player UI's (PlayerUiKt's) forms.

    /** Corners rounded by [units] grid units (see [Dimens]). */
    @JvmStatic
    fun roundedDp(units: Int, composer: androidx.compose.runtime.Composer): CornerShape =
        CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(Dimens.dp(units, composer).dp))

    /** [screenPadding] under the player UI's name. */
    @JvmStatic
    fun paddingDp(horizontalUnits: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, vertical: Float): Inset =
        Inset.of(screenPadding(horizontalUnits, composer, Inset.unwrap(modifier), vertical))

    /** A new focus handle, stored in the remembered slot just read (it was empty). */
    @JvmStatic
    fun rememberFocus(composer: androidx.compose.runtime.Composer): FocusHandle {
        val handle = FocusHandle()
        composer.updateRememberedValue(handle)
        return handle
    }

    /** The composite key hash to the node: [setter] gets [hash]; [updater] is the same composer. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: NodeSetter, updater: androidx.compose.runtime.Composer) =
        NodeUpdater.setKeyHash(hash, composer, setter, updater)

    @JvmStatic
    fun join2(first: String?, second: String?): String = first + second

    @JvmStatic
    fun join3(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun join5(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun joinParts(first: String?, second: String?, third: String?): String = first + second + third
}
