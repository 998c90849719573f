package unnamed

/** A profile copy that cannot be sent: the message to show, and the copy's text when it was built. */
data class ExportResult(val message: String, val text: String?)
