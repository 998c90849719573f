/*
 * Gathers the app's media lookups behind one class that reaches every service through the shared
 * AppContainer: catalog and guide sources, the index store, preferences and the image loader. Most
 * suspend methods read a PlayerState, either passed in or taken from the catalog's state flow.
 * They return an empty list or map when a needed loader, cursor or guide timestamp is absent.
 * updatePlaylistSource switches the catalog source, works out a guide address and type, and
 * restarts the guide only when these differ from what it holds. loadPosterRequests prefetches
 * images at screen size, and loadRelatedItems builds a playback list around the current item.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

/**
 * Keeps no state besides the browse session; every method reaches services through container each
 * time it runs.
 */
class MediaRepository(val container: AppContainer) {

    /** The app container under the name ChainInvoker kind 0 reads it by (as LumenApp.graph). */
    val graph: AppContainer
        get() = container

    /** Browse state kept here across browse view models: the banner open on the home screen. */
    @JvmField val state = BrowseSession()

    suspend fun checkVersion(identity: DeviceIdentity) {
        container.repository.activateTrial(identity, "1.0.0-v2")
    }

    /**
     * Restores the backup first, then applies bufferProfile and language from its settings. Each
     * is used only when present as a JSON primitive with content, so a missing key, an object
     * value or a JSON null leaves the stored value as it was. The playlist from restoreBackup,
     * possibly null, is returned unchanged.
     */
    suspend fun applyProfileSettings(state: BackupPayload): Playlist? {
        val result = container.profileSync.restoreBackup(state)

        val bufferValue = (state.settings["bufferProfile"] as? JsonPrimitive)?.contentOrNull
        if (bufferValue != null) {
            val prefs = container.preferences().storage
            // The stored value is the key of the profile fromKey maps the backup string to, not
            // the raw string.
            prefs.writeValue("buffer_profile", String.serializer(), BufferProfile.fromKey(bufferValue).key, prefs.namespace)
        }

        val language = (state.settings["language"] as? JsonPrimitive)?.contentOrNull
        if (language != null) container.getLanguageManager().saveLanguage(language)

        return result
    }

    suspend fun loadBufferProfile(): BufferProfile {
        val prefs = container.preferences().storage
        // Whatever fromKey does with an unset or unknown key decides the profile returned.
        return BufferProfile.fromKey(prefs.readValue("buffer_profile", String.serializer(), prefs.namespace))
    }

    suspend fun fetchItemsForIds(playerState: PlayerState, positions: IntArray): List<ChannelInfo?> {
        // Without a channel cursor the result is empty; a null catalog answer also becomes empty,
        // while null entries inside it are kept.
        val cursor = playerState.channels ?: return listOf()
        return container.sources().catalog.fetchByPositions(cursor, positions).orEmpty()
    }

    suspend fun filterLiveStreams(list: List<String>): List<ChannelInfo> {
        val catalog = container.sources().catalog
        val value = container.sources().catalog.state.flow.value
        // Resolves against the catalog's current state, not a passed one, and drops any resolved
        // item that is not a channel.
        return catalog.resolveKeys(value, KeyList(list)).filterIsInstance<ChannelInfo>()
    }

    suspend fun searchChannels(query: String, limit: Int): List<ChannelInfo> {
        val channels = Section.CHANNELS
        val catalog = container.sources().catalog
        val value = container.sources().catalog.state.flow.value
        // The search runs on the catalog's dispatcher and covers only the channels section. An
        // empty result or a missing channels section gives an empty list, and at most limit
        // channels are kept.
        val result = withContext(catalog.dispatcher) { catalog.searchItems(value, query, channels) }
        return result.sections.firstOrNull { section -> section.groupType == channels }?.items.orEmpty()
            .filterIsInstance<ChannelInfo>().take(limit)
    }

    fun getSettingsState(): StateFlowView<PlayerState> {
        return container.sources().catalog.state
    }

    suspend fun fetchTags(): List<String?> {
        val store = container.indexStore()
        val value = container.sources().catalog.state.flow.value
        // Keeps the store's row order; ids may be null.
        return store.getAllIds(value).map { row -> row.id }
    }

    suspend fun loadEpgEntry(channelId: String, time: Long): Any? {
        val epgTimestamp = container.sources().epg.status.flow.value.epgTimestamp
        // Without a loaded guide timestamp there is nothing to query, so null comes back.
        return if (epgTimestamp != null) container.sources().epg.nowAndNext(epgTimestamp, channelId, time) else null
    }

    suspend fun buildChannelPairs(playerState: PlayerState, time: Long): List<Pair<ChannelInfo, Any>> {
        // Returns empty when no guide is loaded, and again below when the state has no channel
        // cursor.
        val epgTimestamp = container.sources().epg.status.flow.value.epgTimestamp ?: return listOf()
        val programs = container.sources().epg.programmesAt(epgTimestamp, time, 400)
        val catalog = container.sources().catalog
        // The programmes are keyed by guide id, and the channels are found by their guide id.
        val cursor = playerState.channels ?: return listOf()
        // The channel curation's hidden groups, or those not kept, are left out, as on the other rails.
        val shown = container.indexStore().curatedPositions(playerState)
        // shown is searched with binarySearch, so it must be sorted ascending; null keeps every
        // channel found. Example: shown [2, 5, 9] keeps a channel at position 5 and drops one at
        // 6.
        val channels = catalog.database.channelsByGuideIds(cursor.generation, programs.keys.toList())
            .filter { shown == null || shown.binarySearch(it.position) >= 0 }.map { it.toChannelInfo(cursor.key) }
        // A channel whose guide id has no programme is dropped.
        return channels.mapNotNull { channel -> programs[channel.epgId]?.let { program -> Pair(channel, program) } }
    }

    fun updatePlaylistSource(source: Source2?) {
        val catalog = container.sources().catalog
        // switchSource is skipped when the source is unchanged; the wanted guide ids are then
        // recomputed in the container scope without waiting.
        if (source != catalog.state.value.source) catalog.switchSource(source)
        container.scope.launch { container.guideIdsWanted() }

        val epg = container.sources().epg
        val guideIdsWanted = container::guideIdsWanted
        val guideState = epg.status
        var address: String? = null
        if (source != null) {
            val url = when (source) {
                is M3uPlaylist -> source.epgUrl
                is Message2 -> source.epgUrl
                is StalkerSource -> null
                else -> throw NoWhenBranchMatchedException()
            }
            // A blank or missing typed URL trims to empty and falls through to the next choice.
            val trimmed = (url ?: "").trim()
            // An M3U without a typed guide address takes the one its loaded list named (url-tvg).
            val named = if (source is M3uPlaylist) catalog.state.value.takeIf { it.source == source }?.guideUrl else null
            // Choice order: typed URL, then the list's named guide, then for Message2 an address
            // built from its login; otherwise address stays null.
            if (trimmed.length > 0) {
                address = trimmed
            } else if (named != null) {
                address = named
            } else if (source is Message2) {
                // Without an explicit guide URL, derive it from the Xtream login
                if (source.url.length > 0 && source.username.length > 0 && source.password.length > 0) {
                    val endpoint = XtreamMapper.buildAuthParams(source)
                    address = "${endpoint.base}/xmltv.php?${endpoint.params}"
                }
            }
        }

        val sourceType = if (source != null) {
            // A null source is typed m3u as well.
            if (source is Message2) "xtream" else if (source is StalkerSource) "stalker" else "m3u"
        } else {
            "m3u"
        }
        // The provider and the guide request state are set on every call, even when the restart
        // below is skipped.
        epg.guideIdsProvider = guideIdsWanted
        // The guide's own reload (ScreenActionFunction kind 9) loads the playlist shown here.
        container.services().guide.requestState.update { it.copy(playlistId = source?.let(PlaylistUtils::sourceKey), options = source) }
        // Reaches setChannelSource on the first call or when address or type changed.
        if (epg.started && address == guideState.value.address && sourceType == guideState.value.sourceType) return

        epg.started = true
        epg.setChannelSource(address, sourceType, false)
    }

    fun loadPosterRequests(content: ContentData?, rows: List<ContentRow>, useArtwork: Boolean) {
        val context = container.context
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val width = widthPixels.toFloat()
        // Scale relative to a 3840x2160 reference screen
        val widthScale = width / 3840f
        val heightScale = heightPixels / 2160f
        // The smaller ratio keeps sizes within both axes. Example: 1920x1200 gives 0.5 and about
        // 0.556, so scale is 0.5.
        val scale = Math.min(widthScale, heightScale)
        val requests = ArrayList<WallpaperRequest>()

        val backdropUrl = content?.backdropUrl?.takeIf { it.isNotEmpty() }
        if (backdropUrl != null) {
            // Example at 1920x1080: height 948 * 0.5 = 474, and both sides at two thirds give 1280
            // by 316.
            val backdropHeight = (Math.min(widthScale, heightScale) * 948f).roundToInt()
            requests.add(
                WallpaperRequest((width * 0.6666667f).roundToInt(), (backdropHeight * 0.6666667f).roundToInt(), backdropUrl, true)
            )
        }

        // Only non-empty artwork marked POSTER is requested; its height stays null, so width alone
        // bounds it.
        val posterUrl = content?.artworkUrl?.takeIf { it.isNotEmpty() }?.takeIf { content.artwork == MarkerType.POSTER }
        if (posterUrl != null) {
            requests.add(WallpaperRequest(scaledSize(scale, 620), null, posterUrl, false))
        }

        val row = rows.firstOrNull { it.items.isNotEmpty() }
        if (row != null && useArtwork) {
            // Only the first count items of the row are requested, count coming from the poster
            // width plus 72 per card.
            val count = visibleCount(scale, CardDimens.POSTER_WIDTH + 72, widthPixels)
            for (item in row.items.take(count)) {
                val artwork = CardRules.artworkOf(item) ?: continue
                // MARK artwork is fitted inside the card with 40 scaled pixels of padding per
                // side; other artwork fills the full poster size.
                val request = if (artwork.kind == MarkerType.MARK) {
                    val padding = scaledSize(scale, 40) * 2
                    WallpaperRequest(
                        scaledSize(scale, CardDimens.POSTER_WIDTH) - padding,
                        scaledSize(scale, CardDimens.POSTER_HEIGHT) - padding,
                        artwork.url,
                        false
                    )
                } else {
                    WallpaperRequest(scaledSize(scale, CardDimens.POSTER_WIDTH), scaledSize(scale, CardDimens.POSTER_HEIGHT), artwork.url, true)
                }
                requests.add(request)
            }
        } else if (row != null) {
            // Live and VOD items are counted apart, each against its own visible count. The
            // counter advances even for an item whose artwork URL is missing, so that item still
            // takes a slot.
            var liveCount = 0
            var vodCount = 0
            for (item in row.items) {
                // History items keep their stored kind; entry items map channels to live and VOD
                // by kind; any other item type throws.
                val type = when (item) {
                    is HistoryItem -> item.media.kind
                    is EntryItem -> when (val media = item.entry) {
                        is ChannelInfo -> "live"
                        is VodItem -> if (media.kind == ItemKind.MOVIE) "movies" else "series"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val isVod = type != "live"
                val include = if (isVod) {
                    // The post-increment compares the old count, so with a visible count of 4 the
                    // first four VOD items are taken.
                    vodCount++ < visibleCount(scale, CardDimens.CARD_WIDTH + 56, widthPixels)
                } else {
                    liveCount++ < visibleCount(scale, 500, widthPixels)
                }
                if (include) {
                    val url = CardComponents.artworkUrl(item) ?: continue
                    val request = if (isVod) {
                        WallpaperRequest(scaledSize(scale, CardDimens.CARD_WIDTH), scaledSize(scale, CardDimens.CARD_HEIGHT), url, true)
                    } else {
                        val padding = scaledSize(scale, 40) * 2
                        // Live logos use a 460 by 259 reference box minus padding, fitted rather
                        // than filled.
                        WallpaperRequest(scaledSize(scale, 460) - padding, scaledSize(scale, 259) - padding, url, false)
                    }
                    requests.add(request)
                }
            }
        }

        // The first request per URL wins, so a backdrop keeps its size even if a card uses the
        // same image.
        val seenUrls = HashSet<String>()
        val uniqueRequests = ArrayList<WallpaperRequest>()
        for (request in requests) {
            if (seenUrls.add(request.url)) uniqueRequests.add(request)
        }

        if (uniqueRequests.isNotEmpty()) {
            val imageLoader = SingletonImageLoader.get(context)
            for (request in uniqueRequests) {
                val requestHeight = request.height
                // A null height becomes Undefined so the loader sizes by width alone; INEXACT lets
                // the decoded size differ from the request.
                val height = if (requestHeight != null) Dimension(requestHeight) else Dimension.Undefined
                val imageRequest = ImageRequest.Builder(context)
                    .data(request.url)
                    .size(SizeResolver(Size(Dimension(request.width), height)))
                    .scale(if (request.fill) Scale.FILL else Scale.FIT)
                    .precision(Precision.INEXACT)
                    .build()
                // enqueue does not wait, so this method returns before any image arrives.
                imageLoader.enqueue(imageRequest)
            }
        }
    }

    suspend fun fetchEpgRange(channelIds: Collection<String>, from: Long, to: Long): Map<String, Any?> {
        val epgTimestamp = container.sources().epg.status.flow.value.epgTimestamp ?: return emptyMap()
        return container.sources().epg.programmesInRange(epgTimestamp, channelIds, from, to).orEmpty()
    }

    suspend fun fetchVodEntries(playerState: PlayerState, kind: ItemKind, query: VodQuery, offset: Long): List<Any> {
        // MOVIE picks the movies loader and any other kind the series loader; a missing loader
        // gives an empty list.
        val loader = (if (kind == ItemKind.MOVIE) playerState.movies else playerState.series) ?: return listOf<Any>()
        return container.sources().catalog.fetchPage(loader, query, offset).orEmpty()
    }

    suspend fun saveProfiles(profiles: ProfileList) {
        val prefs = container.preferences().storage
        prefs.writeValue("profiles", ProfileList.serializer(), profiles, prefs.namespace)
    }

    suspend fun fetchVodDetails(playerState: PlayerState, item: VodItem): List<Any> {
        // The loader is only checked for presence, so a state without it returns empty before
        // fetchStream runs on the catalog dispatcher.
        val loader = (if (item.kind == ItemKind.MOVIE) playerState.movies else playerState.series) ?: return listOf<Any>()
        val catalog = container.sources().catalog
        return withContext(catalog.dispatcher) { catalog.fetchStream(playerState, item) }.orEmpty()
    }

    /**
     * Returns current first, then channels from a window at its index position with the window's
     * first entry skipped and parental-blocked ones removed. The list is cut to a limit from index
     * size, memory class, low-RAM status and source type.
     */
    suspend fun loadRelatedItems(current: Interval): List<Interval> {
        var position = 0
        val playerState = container.sources().catalog.state.flow.value
        val total = container.indexStore().count(playerState)
        val manager = container.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val lowRam = manager != null && manager.isLowRamDevice
        val limit = prefetchLimit(total, memoryClass(), lowRam, playerState.source?.typeName())
        val currentPosition = container.indexStore().positionOf(playerState, playbackKey(current), null)
        // An item not found in the index keeps position 0.
        if (currentPosition != null) position = currentPosition
        val restrictions = container.preferences().loadParental()

        val neighbours = ArrayList<Interval>()
        // Eight more than limit are asked for, leaving room for parental filtering before the
        // final cut.
        for (index in channelWindow(position, total, limit + 8).drop(1)) {
            val channel = container.indexStore().channelAt(playerState, index)
            val item = channel?.let { ThemeTokens.toMediaItem(it) }
            if (item != null) neighbours.add(item)
        }
        // Items for which isEnabledFor is true are dropped.
        val allowed = neighbours.filter { item -> !SyncStateUtils.isEnabledFor(restrictions, playbackKey(item), item.category) }
        // Example: limit 5 with eight allowed neighbours gives current plus four; a limit below 1
        // gives only current.
        return (listOf(current) + allowed).take(if (limit < 1) 1 else limit)
    }

    suspend fun fetchVodIds(playerState: PlayerState, kind: ItemKind, ids: IntArray): List<VodItem?> {
        val loader = (if (kind == ItemKind.MOVIE) playerState.movies else playerState.series) ?: return listOf()
        // As in fetchVodEntries, a non-MOVIE kind uses the series loader, and a null catalog
        // result becomes empty.
        return container.sources().catalog.fetchItemsByIds(loader, ids).orEmpty()
    }
}
