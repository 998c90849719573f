package unnamed

/** Where the full APK manifest (build, version, sha256, size, file) comes from. */
class ManifestCache(val client: ManifestSource)
