package unnamed

/**
 * The update cannot be installed until the user lets the app install unknown apps;
 * [canOpenSettings] tells whether a settings screen for that can be opened.
 */
data class InstallPermissionRequired(@JvmField val canOpenSettings: Boolean)
