package unnamed

import kotlinx.serialization.Serializable

/** The saved profiles and the id of the one in use, stored under the "profiles" setting. */
@Serializable
data class ProfileList(@JvmField val activeId: String, @JvmField val profiles: List<Profile> = emptyList())
