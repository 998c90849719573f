package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class PreferencesRepository(val storage: SettingsRepository) {
    companion object {
        /**
         * The same list-of-strings serializer is used for both favorites and recent searches.
         */
        val favoritesType: KSerializer<List<String>> = ListSerializer(String.serializer())
        private val listType: KSerializer<Map<String, List<String>>> =
            MapSerializer(String.serializer(), ListSerializer(String.serializer()))
        val streamFactsType: KSerializer<Map<String, VideoQualityInfo>> =
            MapSerializer(String.serializer(), VideoQualityInfo.serializer())
    }

    suspend fun loadChannelPrefs(): ChannelPrefs {
        val prefs = storage.readValue("channel_prefs", ChannelPrefs.serializer())
        // With no stored value, the defaults from ChannelPrefs() are returned.
        if (prefs != null) {
            // Unknown curation values fall back to "hide"
            return if (ChannelPrefs.CURATIONS.contains(prefs.curation)) {
                prefs
            } else {
                prefs.copy(curation = "hide")
            }
        }
        return ChannelPrefs()
    }

    /** The settings store under the names the callers use (store.put, settingsRepository.namespace). */
    val store: SettingsRepository
        get() = storage
    val settingsRepository: SettingsRepository
        get() = storage

    /** The channel-list curation in the form the catalogue applies it (SourceCache.search). */
    @Suppress("UNCHECKED_CAST")
    suspend fun readFilters(): CurationPrefs {
        val prefs = loadChannelPrefs()
        return CurationPrefs(
            prefs.curation,
            prefs.keptGroups as List<String>,
            prefs.keptPatterns as List<String>,
            prefs.keptChannels as List<String>,
            (prefs.hiddenGroups as List<String>).toSet(),
            (prefs.hiddenChannels as List<String>).toSet(),
        )
    }

    /** loadFavorites as compiled coroutine bodies call it, with their continuation. */
    fun load(completion: kotlin.coroutines.Continuation<Any?>): Any? = callSuspend(completion) { loadFavorites() }

    suspend fun loadFavorites(): SelectionSet {
        // A missing key yields an empty selection.
        return SelectionSet(storage.readValue("favorites", favoritesType) ?: emptyList())
    }

    suspend fun loadParental(): HighlightSet {
        return storage.readValue("parental", HighlightSet.serializer()) ?: HighlightSet()
    }

    suspend fun loadPlaylists(): Playlist {
        val stored = storage.readValue("playlists", Playlist.serializer())
        val playlistSource = storage.readValue("playlist_source", Source2.serializer())

        val playlists = stored

        // A stored list with no items counts as missing and is rebuilt from the stored source, or
        // left empty with no active id.
        if (playlists == null || playlists.list.isEmpty()) {
            return if (playlistSource != null) {
                PlaylistUtils.addOrUpdateSource(Playlist(null, emptyList()), playlistSource, null)
            } else {
                Playlist(null, emptyList())
            }
        }

        // Select the first playlist when the active one is not in the list
        if (!playlists.list.any { it.key == playlists.active }) {
            // Items cannot be empty here, so index 0 exists.
            return playlists.copy(active = playlists.list[0].key)
        }

        return playlists
    }

    suspend fun loadProfiles(): ProfileList {
        val profiles = storage.readValue("profiles", ProfileList.serializer())
        // This is called even when nothing is stored, so profiles may be null.
        return ProfileManager.ensureActiveProfile(profiles)
    }

    suspend fun loadRecentSearches(): List<String> {
        return storage.readValue("recent_searches", favoritesType) ?: emptyList()
    }

    suspend fun loadResume(): ItemList {
        // Names are passed through withValidNames on load as well as on save; it never gives null.
        return ItemUtils.withValidNames(storage.readValue("resume", ItemList.serializer()))
    }

    /** The measured stream facts of every channel, by channel key (the live list's extras). */
    suspend fun loadAll(): Map<String, VideoQualityInfo> = loadStreamFacts()

    suspend fun loadStreamFacts(): Map<String, VideoQualityInfo> {
        return storage.readValue("stream_facts", streamFactsType) ?: emptyMap()
    }

    suspend fun saveFavorites(favorites: SelectionSet) {
        // Only the order list is persisted, and loadFavorites rebuilds the set from it.
        storage.writeValue("favorites", favoritesType, favorites.order)
    }

    suspend fun saveParental(settings: HighlightSet) {
        storage.writeValue("parental", HighlightSet.serializer(), settings)
    }

    suspend fun saveResume(resume: ItemList) {
        storage.writeValue("resume", ItemList.serializer(), ItemUtils.withValidNames(resume))
    }
}
