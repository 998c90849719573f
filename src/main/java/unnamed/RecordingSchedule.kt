package unnamed

import java.io.File

/** Whether [path] names a file on this device (a recording's file), not a URL or nothing. */
fun isLocalFile(path: String?): Boolean {
    if (path.isNullOrBlank()) return false
    if (path.contains("://")) return false
    return File(path).isAbsolute
}
