package unnamed

/** An action that a throttle runs; it may suspend. */
typealias ThrottleAction = suspend () -> Unit
