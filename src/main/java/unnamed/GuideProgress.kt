package unnamed

/** Progress of the guide import: its phase and the programmes read so far (or stored, once DONE). */
data class GuideProgress(val phase: LoadPhase = LoadPhase.NONE, val count: Int = 0)
