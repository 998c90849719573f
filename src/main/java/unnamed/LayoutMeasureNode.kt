/*
 * Adapts Compose's LayoutModifierNode so Java nodes implement one measure, taking a
 * ResultResolver, a MeasuredChild and the Constraints as a raw long. The overrides at the bottom
 * are Compose's entry points: each wraps the scope in a MeasureScopeResolver and the measurable in
 * a MeasuredChild, then forwards to the Java-facing method. The default intrinsics hand
 * NodeMeasuringIntrinsics a block that re-enters measure. A node that implements only measure
 * still answers intrinsic queries. MeasureScopeResolver forwards units, direction and lookahead to
 * the wrapped scope, and turns resolveWith into MeasureScope.layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Compose's LayoutModifierNode in the form Java nodes can implement: measure and the intrinsics
 * with the scope as a [ResultResolver], the child as a [MeasuredChild] and constraints packed in a
 * long. Intrinsics a node does not give are measured through its measure, as Compose does.
 */
interface LayoutMeasureNode : LayoutModifierNode {
    fun measure(resultResolver: ResultResolver, measuredChild: MeasuredChild, constraints: Long): MeasureResult

    /**
     * The cast holds only for resolvers built by this interface's overrides. A ResultResolver of
     * any other class throws ClassCastException here, and so do the other three defaults.
     */
    fun minIntrinsicWidth(scope: ResultResolver, measuredChild: MeasuredChild, height: Int): Int =
        NodeMeasuringIntrinsics.minWidth(measureBlock(), (scope as MeasureScopeResolver).scope, measuredChild.measurable, height)

    fun minIntrinsicHeight(scope: ResultResolver, measuredChild: MeasuredChild, width: Int): Int =
        NodeMeasuringIntrinsics.minHeight(measureBlock(), (scope as MeasureScopeResolver).scope, measuredChild.measurable, width)

    fun maxIntrinsicWidth(scope: ResultResolver, measuredChild: MeasuredChild, height: Int): Int =
        NodeMeasuringIntrinsics.maxWidth(measureBlock(), (scope as MeasureScopeResolver).scope, measuredChild.measurable, height)

    fun maxIntrinsicHeight(scope: ResultResolver, measuredChild: MeasuredChild, width: Int): Int =
        NodeMeasuringIntrinsics.maxHeight(measureBlock(), (scope as MeasureScopeResolver).scope, measuredChild.measurable, width)

    /**
     * A new block is built on each call. It turns Compose's MeasureScope and Constraints back into
     * the Java form, so the intrinsic pass runs the node's own measure.
     */
    private fun measureBlock(): NodeMeasuringIntrinsics.MeasureBlock = object : NodeMeasuringIntrinsics.MeasureBlock {
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
            this@LayoutMeasureNode.measure(MeasureScopeResolver(this), MeasuredChild(measurable), constraints.value)
    }

    /**
     * Constraints is an inline class over a long, and value is that packed long, so Java code
     * receives it without boxing.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(MeasureScopeResolver(this), MeasuredChild(measurable), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(MeasureScopeResolver(this), MeasuredChild(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(MeasureScopeResolver(this), MeasuredChild(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(MeasureScopeResolver(this), MeasuredChild(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(MeasureScopeResolver(this), MeasuredChild(measurable), width)
}

/**
 * A ResultResolver over Compose's own measure scope: density and layout hand on to [scope]. Only
 * a scope handed to measure can lay out; one handed to an intrinsic query only converts units.
 */
class MeasureScopeResolver(@JvmField val scope: IntrinsicMeasureScope) : ResultResolver {
    override fun getDensity(): Float = scope.density

    override fun getFontScale(): Float = scope.fontScale

    override fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = scope.layoutDirection

    override fun isLookingAhead(): Boolean = scope.isLookingAhead

    /**
     * dp.dp makes a Dp so the scope's density does the conversion. At density 2.0, for example, 8f
     * becomes 16f pixels, and roundToPx rounds that result to an Int.
     */
    override fun toPx(dp: Float): Float = with(scope) { dp.dp.toPx() }

    override fun roundToPx(dp: Float): Int = with(scope) { dp.dp.roundToPx() }

    /**
     * The scope must be a MeasureScope, which is only the case when this resolver wraps a measure
     * call; an intrinsic scope throws ClassCastException. A null offsetOverrides becomes an empty
     * alignment-line map, and a null pendingBlock passes on as no rulers. The unchecked casts rely
     * on callers passing maps keyed by AlignmentLine and blocks of the matching shapes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resolveWith(
        windowWidth: Int,
        windowHeight: Int,
        offsetOverrides: Map<*, *>?,
        pendingBlock: SuspendFunction?,
        resolvedBlock: SuspendFunction?,
    ): MeasureResult = (scope as MeasureScope).layout(
        windowWidth,
        windowHeight,
        (offsetOverrides ?: emptyMap<Any, Any>()) as Map<androidx.compose.ui.layout.AlignmentLine, Int>,
        pendingBlock as ((RulerScope) -> Unit)?,
        (resolvedBlock ?: {}) as (Placeable.PlacementScope) -> Unit,
    )
}
