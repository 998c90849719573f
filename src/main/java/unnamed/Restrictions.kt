package unnamed

/** The parental lock as the guide applies it: locked channel keys and locked group names. */
data class Restrictions(
    val lockedChannels: Set<String> = emptySet(),
    val lockedGroups: Set<String> = emptySet(),
)

/** True when the channel [key] or its [group] is locked. */
fun isLocked(restrictions: Restrictions, key: String, group: String?): Boolean =
    key in restrictions.lockedChannels || (group != null && group in restrictions.lockedGroups)
