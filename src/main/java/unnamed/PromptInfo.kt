package unnamed

/** A prompt's title and the line of explanation under it. */
data class PromptInfo(@JvmField val title: String, @JvmField val message: String)
