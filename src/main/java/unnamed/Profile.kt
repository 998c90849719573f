package unnamed

import kotlinx.serialization.Serializable

/** One viewer profile: its id ("default" or "p" + base-36 creation time), name and creation time. */
@Serializable
data class Profile(@JvmField val id: String, @JvmField val name: String, @JvmField val createdAt: String? = null)
