@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnitType

// Compose's text style parts in the form the text layout cache key reads them:
// each holds the real value and its properties as fields (value classes unpacked).

/** Compose's TextStyle: its span style (a), paragraph style (b) and platform style (c). */
class d15(@JvmField val style: TextStyle) {
    @JvmField val a: vo4 = vo4(style.toSpanStyle())
    @JvmField val b: ParagraphStyle = style.toParagraphStyle()
    @JvmField val c: gj3? = style.platformStyle?.let { gj3(it) }

    /** Whether other lays text out the same way (TextStyle.hasSameLayoutAffectingAttributes). */
    fun c(other: d15): Boolean = style.hasSameLayoutAffectingAttributes(other.style)
}

/** Compose's SpanStyle, its layout-affecting properties as fields (TextUnits and colours packed). */
class vo4(@JvmField val style: SpanStyle) {
    @JvmField val b: Long = style.fontSize.packedValue
    @JvmField val c: ji1? = style.fontWeight?.let { ji1(it) }
    @JvmField val d: fi1? = style.fontStyle?.let { fi1(it.value) }
    @JvmField val e: gi1? = style.fontSynthesis?.let { gi1(it.value) }
    @JvmField val f: gh1? = style.fontFamily?.let { gh1(it) }
    @JvmField val g: String? = style.fontFeatureSettings
    @JvmField val h: Long = style.letterSpacing.packedValue
    @JvmField val i: sr? = style.baselineShift?.let { sr(it.multiplier) }
    @JvmField val j: a05? = style.textGeometricTransform?.let { a05(it) }
    @JvmField val k: in2? = style.localeList?.let { in2(it) }
    @JvmField val l: Long = style.background.value.toLong()
}

/** Compose's FontWeight: its weight (j). */
class ji1(@JvmField val fontWeight: FontWeight) {
    @JvmField val j: Int = fontWeight.weight
}

/** Compose's FontStyle (a value class): its value (a). */
class fi1(@JvmField val a: Int)

/** Compose's FontSynthesis (a value class): its value (a). */
class gi1(@JvmField val a: Int)

/** Compose's FontFamily; equal and hashed as the family. */
class gh1(@JvmField val family: FontFamily) {
    override fun equals(other: Any?): Boolean = other is gh1 && other.family == family
    override fun hashCode(): Int = family.hashCode()
}

/** Compose's BaselineShift (a value class): its multiplier (a). */
class sr(@JvmField val a: Float)

/** Compose's TextGeometricTransform; equal and hashed as the transform. */
class a05(@JvmField val transform: TextGeometricTransform) {
    override fun equals(other: Any?): Boolean = other is a05 && other.transform == transform
    override fun hashCode(): Int = transform.hashCode()
}

/** Compose's LocaleList: its locales (j). */
class in2(@JvmField val localeList: LocaleList) {
    @JvmField val j: List<*> = localeList.localeList
}

/** Compose's PlatformTextStyle; equal and hashed as the style. */
class gj3(@JvmField val style: PlatformTextStyle) {
    override fun equals(other: Any?): Boolean = other is gj3 && other.style == style
    override fun hashCode(): Int = style.hashCode()
}

/** TextUnit's unit types in order (b): Unspecified, Sp, Em. */
object g15 {
    @JvmField val b: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}

/** Compose's Constraints (a value class packed in a long): b is its equality. */
object kj0 {
    @JvmStatic fun b(first: Long, second: Long): Boolean = first == second
}

/** TextLayoutInput's value-class properties, unpacked for Java. */
object TextLayoutInputs {
    @JvmStatic fun overflow(input: androidx.compose.ui.text.TextLayoutInput): Int = input.overflow.value

    @JvmStatic fun constraints(input: androidx.compose.ui.text.TextLayoutInput): Long = input.constraints.value
}
