package unnamed

import androidx.compose.ui.graphics.Color

/** A Compose Color boxed for Java code (Color is a value class): [value] is the packed Color. */
data class ColorValue(@JvmField val value: Long) {
    fun toColor(): Color = Color(value.toULong())

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** The id of the colour space Color.Unspecified lies in (the low six bits of a packed Color). */
        @JvmField val SPACE_ID: Int = (UNSPECIFIED and 0x3FL).toInt()
    }
}
