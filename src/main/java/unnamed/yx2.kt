package unnamed

// A mouse-wheel scroll delta waiting to be applied.
typealias yx2 = MouseWheelScrollDelta

val MouseWheelScrollDelta.c: Boolean get() = shouldApplyImmediately
