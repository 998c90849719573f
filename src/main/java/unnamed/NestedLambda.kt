package unnamed

import kotlin.jvm.internal.Ref

/**
 * The semantics scroll's animation steps (Compose's semanticsScrollBy block), by kind: 3 scrolls
 * [scope] by the change since the last value along [node]'s axis, as user input, and adds what
 * was consumed to [source] (the value reached so far).
 */
class NestedLambda(
    private val source: Ref.FloatRef,
    private val node: NestedScrollableNode,
    private val scope: ScopeData,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        if (kind == 3) {
            val delta = value - source.element
            val consumed = node.unpackComponent(scope.update(1, node.packComponent(delta)))
            source.element += consumed
        }
    }
}
