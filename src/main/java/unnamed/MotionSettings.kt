package unnamed

/** Whether hero trailers play and whether UI animations run. */
data class MotionSettings(val trailersEnabled: Boolean, val motionEnabled: Boolean)
