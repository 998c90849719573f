package unnamed

import android.content.pm.PackageInstaller

/** Installer session settings from API 31 on. */
object SessionParamsCompat {
    /**
     * An app updating itself may be installed without the user's confirmation
     * (USER_ACTION_NOT_REQUIRED); the system still asks where it has to.
     */
    @JvmStatic
    fun configure(params: PackageInstaller.SessionParams) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
    }
}
