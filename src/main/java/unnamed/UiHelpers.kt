package unnamed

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
}
