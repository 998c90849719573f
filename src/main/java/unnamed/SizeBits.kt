package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints packed in a long, for Java: the boxed value ([value]) where a block takes
 * constraints as an object, and the accessors whose Kotlin names are mangled.
 */
class SizeBits(@JvmField val value: Long) {
    /** The real Constraints boxed, for blocks typed on Compose's own parameters. */
    fun toConstraints(): Any = Constraints(value)

    override fun equals(other: Any?): Boolean = other is SizeBits && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = Constraints(value).toString()

    companion object {
        @JvmStatic
        fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic
        fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic
        fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

        @JvmStatic
        fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
    }
}
