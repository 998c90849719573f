package unnamed

import kotlinx.serialization.Serializable

/** One viewer profile: its id ("default" or "p" + base-36 creation time), name and creation time. */
@Serializable
data class Profile(val id: String, val name: String, val createdAt: String? = null)
