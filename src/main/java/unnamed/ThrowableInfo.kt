package unnamed

import kotlinx.serialization.Serializable

/** One throwable of a crash's cause chain: its class, its scrubbed message and its first frames. */
@Serializable
data class ThrowableInfo(
    val type: String,
    val message: String?,
    val frames: List<String>,
)
