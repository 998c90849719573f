package unnamed

/**
 * One summary card of a backup: its id, the localized label, the value shown under it (null when
 * there is nothing to show) and whether the backup holds anything of that kind.
 */
data class HeaderCta(val id: String, val label: String, val value: String?, val present: Boolean)
