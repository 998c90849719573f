package unnamed

import androidx.compose.ui.focus.onFocusChanged

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Compose's PaddingValues in the screens' form: dp as floats. */
object Paddings {
    /** [horizontal] dp at the start and the end, nothing above or below. */
    @JvmStatic
    fun horizontal(horizontal: Float): PaddingValues = PaddingValues(horizontal = horizontal.dp)

    // The player UI's (PlayerUiKt's) forms; a set bit i of mask leaves side i at 0.

    @JvmStatic
    fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Inset =
        Inset.of(UiHelpers.padding(Inset.unwrap(modifier), start, top, end, bottom, mask))

    /** paddingDefaults under the settings screen's name (mask bits: start, top, end, bottom left at 0). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Inset =
        paddingDefaults(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Inset =
        Inset.of(UiHelpers.paddingEach(Inset.unwrap(modifier), start, top, end, bottom))

    @JvmStatic
    fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float): Inset =
        Inset.of(UiHelpers.paddingSymmetric(Inset.unwrap(modifier), horizontal, vertical))

    @JvmStatic
    fun paddingAxesDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Inset =
        Inset.of(UiHelpers.padding(Inset.unwrap(modifier), horizontal, vertical, mask))

    /** Calls [onChange] with the FocusState whenever the focus of this element changes. */
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onChange: Handler): Inset =
        Inset.of(Inset.unwrap(modifier).onFocusChanged { onChange.invoke(it) })
}
