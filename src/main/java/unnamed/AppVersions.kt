package unnamed

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/** The version code of a package as one long (androidx PackageInfoCompat). */
object AppVersions {
    @JvmStatic
    fun longVersionCode(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}
