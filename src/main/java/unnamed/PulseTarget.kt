package unnamed

/** The scale a pulsing animation is heading for; the animation flips it at the end of each leg. */
class PulseTarget(@JvmField var scale: Float)
