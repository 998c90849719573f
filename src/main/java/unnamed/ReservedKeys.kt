package unnamed

/**
 * Settings that belong to the device rather than to a profile: they are stored once, whatever
 * profile namespace is active.
 */
object ReservedKeys {
    val keys: Set<String> = setOf(
        "device_secret",
        "license_token",
        "license_last_check",
        "license_status",
        "profiles",
        "parental",
        "ui_language",
        "ui_motion",
        "hero_trailers",
        "buffer_profile",
        "stream_facts",
        "live_formats",
        "provider_identities",
    )
}
