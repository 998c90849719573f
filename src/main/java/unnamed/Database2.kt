package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The settings screen's model (ShellServices.settings): the container it reads its services from,
 * the clock its rows show times against, and the record of which channel groups the user has
 * already seen per source, so the channel section can mark new ones.
 */
class Database2(@JvmField val container: AppContainer) {
    /** The repositories the licence, account and parental lock sections read through. */
    @JvmField val primaryStore = MediaRepository(container)
    @JvmField val accountStore = MediaRepository(container)
    @JvmField val secondaryStore = MediaRepository(container)

    /** What the device and about sections show of this television. */
    @JvmField val deviceInfo = DeviceInfo(container.app)
    @JvmField val deviceDetails = DeviceDetails.current()

    /** Wall-clock time in milliseconds, for "last refreshed" and licence times. */
    fun now(): Long = System.currentTimeMillis()

    /** Stores the seen group names per source key under "channel_groups_seen". */
    suspend fun saveSeenGroups(groups: Map<String, List<String>>) {
        val store = container.getSettings()
        store.write(SEEN_GROUPS_KEY, seenGroupsSerializer, groups, store.json)
    }

    /** The seen group names per source key; empty when nothing was stored. */
    suspend fun loadSeenGroups(): Map<String, List<String>> {
        val store = container.getSettings()
        return store.read(SEEN_GROUPS_KEY, seenGroupsSerializer, store.json) ?: emptyMap()
    }

    companion object {
        const val SEEN_GROUPS_KEY = "channel_groups_seen"

        @JvmField
        val seenGroupsSerializer: KSerializer<Map<String, List<String>>> =
            MapSerializer(String.serializer(), ListSerializer(String.serializer()))
    }
}
