@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

        @JvmStatic
        fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic
        fun minWidth(constraints: Long): Int = getMinWidth(constraints)

        @JvmStatic
        fun maxWidth(constraints: Long): Int = getMaxWidth(constraints)

        @JvmStatic
        fun minHeight(constraints: Long): Int = getMinHeight(constraints)

        @JvmStatic
        fun maxHeight(constraints: Long): Int = getMaxHeight(constraints)

        /**
         * Constraints.copy in its compiled form: a set bit of [defaults] (1 minWidth, 2 maxWidth,
         * 4 minHeight, 8 maxHeight) keeps that bound of [constraints] instead of the value given.
         */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
            val c = Constraints(constraints)
            return c.copy(
                minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
                maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
                minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
                maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}
