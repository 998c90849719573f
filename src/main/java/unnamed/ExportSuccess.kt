package unnamed

/** A profile copy ready to send: its compact JSON text. */
data class ExportSuccess(val text: String)
