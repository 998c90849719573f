package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * What a provider lists: channels, films and series, the episodes of series by position, and the
 * guide addresses to load (an M3U's typed address, else its header's url-tvg).
 */
class CatalogLists(
    val channels: List<ChannelInfo>,
    val films: List<VodItem>,
    val series: List<VodItem>,
    val episodes: Map<Int, List<Episode>> = emptyMap(),
    val guideUrls: List<String> = emptyList(),
)

/**
 * The stored catalogue of a source: its channel, film and series generations, when they were
 * fetched, and the guide address the provider's lists named (null when none, or not fetched now).
 */
data class CatalogSnapshot(
    val channels: Cursor2?,
    val movies: PageResult?,
    val series: PageResult?,
    val fetchedAt: Long,
    val guideUrl: String? = null,
) {
    /** How many channels, films and series it holds. */
    val itemCount: Int
        get() = (channels?.count ?: 0) + (movies?.count ?: 0) + (series?.count ?: 0)

    /** The generation of its channel list, which names it. */
    val id: Long
        get() = channels?.generation ?: 0L
}

/**
 * Loads a source's catalogue from its provider (M3U playlist, Xtream account or Stalker portal)
 * and keeps it in catalog.db, one generation per list, under keys made from the source.
 */
class CatalogSync(
    private val database: CatalogDao,
    private val store: ChannelStore,
    private val stalker: StalkerClient,
    private val clock: Clock = SystemClock,
    private val xtream: CategoryRequestHandler? = null,
) {

    /** The catalogue stored for [source] by an earlier load, or null when there is none. */
    suspend fun cached(source: Source2): CatalogSnapshot? {
        val key = sourceKey(source)
        val codec = RowCodec(baseOf(source))
        val channelMeta = database.readMeta("$key|channel") ?: return null
        val (movies, series) = vodPages(source, codec)
        return CatalogSnapshot(
            Cursor2(channelMeta.generation, channelMeta.count, codec, database.channelGroups(channelMeta.generation, codec)),
            movies,
            series,
            channelMeta.fetchedAt,
        )
    }

    /**
     * The film and series pages of [source]'s last film and series sync (VodCacheJob stores them
     * under the hashed key "vod:" + [sourceKey]); null before one has stored anything.
     */
    private suspend fun vodPages(source: Source2, codec: RowCodec): Pair<PageResult?, PageResult?> {
        val meta = database.readMeta(hashKey("vod:" + sourceKey(source))) ?: return null to null
        val generation = meta.generation
        return PageResult(generation, ItemKind.MOVIE, database.countItems(generation, 0), codec, database.vodGroups(generation, 0, codec)) to
            PageResult(generation, ItemKind.SERIES, database.countItems(generation, 1), codec, database.vodGroups(generation, 1, codec))
    }

    /** Asks the provider of [source] for its channels (its films and series are VodCacheJob's). */
    suspend fun fetch(source: Source2): CatalogLists = when (source) {
        is M3uPlaylist -> fetchM3u(source).let { CatalogLists(it.channels, emptyList(), emptyList(), emptyMap(), it.guideUrls) }
        is Message2 -> fetchXtream(source)
        is EmptySource -> withContext(Dispatchers.IO) {
            CatalogLists(SuspendTask4().loadStalkerChannels(stalker, source), emptyList(), emptyList())
        }
        else -> throw FetchException("unknown_source_type")
    }

    /**
     * Stores [lists]' channels as the new catalogue of [source], beside the films and series of its
     * last film and series sync, and drops the channel generation they replace. A source with
     * nothing in it fails with "provider_empty_list"; a channel list far shorter than the one
     * stored before ([shrank]) fails with "provider_list_shrank" and the old one is kept.
     */
    suspend fun save(source: Source2, lists: CatalogLists, previous: CatalogSnapshot?): CatalogSnapshot {
        val codec = RowCodec(baseOf(source))
        val (movies, series) = vodPages(source, codec)
        if (lists.channels.isEmpty() && (movies?.count ?: 0) == 0 && (series?.count ?: 0) == 0) {
            throw FetchException("provider_empty_list")
        }
        val before = previous?.channels?.count ?: 0
        if (shrank(before, lists.channels.size)) {
            throw FetchException("provider_list_shrank")
        }
        val key = sourceKey(source)
        val now = clock.get()
        val channelIndex = CatalogIndexBuilder()
        lists.channels.forEachIndexed { position, channel -> channelIndex.add(channel.group, position, channel.name) }
        val channels = Cursor2(database.writeChannels("$key|channel", codec, lists.channels, now), lists.channels.size, codec, channelIndex.build())
        if (previous != null) {
            previous.channels?.let { database.dropGeneration(it.generation) }
        }
        return CatalogSnapshot(channels, movies, series, now, lists.guideUrls.firstOrNull())
    }

    /** The M3U playlists this load has read, by address: their channels, films and series come from one read. */
    private val m3uReads = HashMap<String, CatalogLists>()

    private suspend fun fetchM3u(source: M3uPlaylist): CatalogLists =
        m3uReads[source.url] ?: readM3u(source).also { m3uReads[source.url] = it }

    private suspend fun readM3u(source: M3uPlaylist): CatalogLists {
        val catalog = store.load(source)
        val films = catalog.films.map { film ->
            VodItem(
                ItemKind.MOVIE, "m3u-movie:" + film.key, film.title, null, film.year, null, film.poster, film.group,
                film.duration, null, null, null, null, null, film.url, emptyList<Episode>(), null, null,
            )
        }
        val episodes = HashMap<Int, List<Episode>>()
        val series = catalog.series.mapIndexed { position, show ->
            episodes[position] = show.episodes
            VodItem(
                ItemKind.SERIES, "m3u-series:" + show.key, show.title, null, null, null, show.poster, show.group,
                null, null, null, null, null, null, null, emptyList<Episode>(), null, null,
            )
        }
        return CatalogLists(catalog.channels, films, series, episodes, catalog.epgUrls)
    }

    /**
     * The account's live list (get_live_streams), with group names from its categories (its films
     * and series are VodCacheJob's: [fetchMovies], [fetchSeries]). The login call comes first
     * (CategoryRequestHandler.userInfo): a refused account (auth 0) fails with "xtream_http_401",
     * one the panel marks other than active (expired, banned…) with "xtream_<status>_http_403".
     * Live streams come as the account's format, else as HLS when it allows that, else as TS.
     */
    private suspend fun fetchXtream(account: Message2): CatalogLists {
        val login = xtream!!.userInfo(account)
        loginFault(login)?.let { throw FetchException(it, if (it == "xtream_http_401") 401 else 403) }
        val formats = login.allowedOutputFormats
        val liveExt = if (account.outputFormat == "ts" || (account.outputFormat == null && formats != null && "m3u8" !in formats)) "ts" else "m3u8"
        val liveGroups = categories(account, "get_live_categories")
        val channels = list(account, "get_live_streams").map { item ->
            val id = JsonFields.stringOf(JsonFields.get(item, "stream_id"))
            ChannelInfo(
                id = id,
                name = JsonFields.optString(JsonFields.get(item, "name")) ?: "",
                url = XtreamMapper.buildSeriesUrl(account, "live", id, liveExt),
                logo = JsonFields.optString(JsonFields.get(item, "stream_icon")),
                group = liveGroups[JsonFields.stringOf(JsonFields.get(item, "category_id"))],
                epgId = JsonFields.optString(JsonFields.get(item, "epg_channel_id")),
            ).withArchive(item)
        }
        return CatalogLists(channels, emptyList(), emptyList())
    }

    /** The account's films (get_vod_streams), with group names from their categories. */
    private suspend fun xtreamFilms(account: Message2): List<VodItem> {
        val vodGroups = categories(account, "get_vod_categories")
        return list(account, "get_vod_streams").map { item ->
            val id = JsonFields.stringOf(JsonFields.get(item, "stream_id"))
            val title = M3uParser.parseTitle(JsonFields.optString(JsonFields.get(item, "name")) ?: "")
            val ext = JsonFields.optString(JsonFields.get(item, "container_extension")) ?: "mp4"
            VodItem(
                ItemKind.MOVIE, "xtream-movie:$id", title.title, null, XtreamMapper.resolveYear(title.year, item),
                XtreamMapper.getRating(item), JsonFields.optString(JsonFields.get(item, "stream_icon")),
                vodGroups[JsonFields.stringOf(JsonFields.get(item, "category_id"))], XtreamMapper.parseDuration(item),
                XtreamMapper.joinGenres(JsonFields.get(item, "genre")), JsonFields.optString(JsonFields.get(item, "plot")),
                XtreamMapper.parseAddedDate(item), XtreamMapper.getBackdropUrl(item), XtreamMapper.getTrailerUrl(item),
                XtreamMapper.buildSeriesUrl(account, "movie", id, ext), emptyList<Episode>(), null, null,
            )
        }
    }

    /** The account's series (get_series), with group names from their categories. */
    private suspend fun xtreamSeries(account: Message2): List<VodItem> {
        val seriesGroups = categories(account, "get_series_categories")
        return list(account, "get_series").map { item ->
            val id = JsonFields.stringOf(JsonFields.get(item, "series_id"))
            VodItem(
                ItemKind.SERIES, "xtream-series:$id", JsonFields.optString(JsonFields.get(item, "name")) ?: "", id,
                XtreamMapper.resolveYear(null, item), XtreamMapper.getRating(item), JsonFields.optString(JsonFields.get(item, "cover")),
                seriesGroups[JsonFields.stringOf(JsonFields.get(item, "category_id"))], null,
                XtreamMapper.joinGenres(JsonFields.get(item, "genre")), JsonFields.optString(JsonFields.get(item, "plot")),
                XtreamMapper.parseAddedDate(item), XtreamMapper.getBackdropUrl(item), XtreamMapper.getTrailerUrl(item),
                null, emptyList<Episode>(), null, null,
            )
        }
    }

    /** The films of [source] alone (VodCacheJob): an M3U's film entries, an Xtream account's; a portal lists none. */
    suspend fun fetchMovies(source: Source2): CatalogLists = when (source) {
        is M3uPlaylist -> CatalogLists(emptyList(), fetchM3u(source).films, emptyList())
        is Message2 -> CatalogLists(emptyList(), xtreamFilms(source), emptyList())
        else -> CatalogLists(emptyList(), emptyList(), emptyList())
    }

    /** The series of [source] alone, with an M3U's episodes by position (VodCacheJob). */
    suspend fun fetchSeries(source: Source2): CatalogLists = when (source) {
        is M3uPlaylist -> fetchM3u(source).let { CatalogLists(emptyList(), emptyList(), it.series, it.episodes) }
        is Message2 -> CatalogLists(emptyList(), emptyList(), xtreamSeries(source))
        else -> CatalogLists(emptyList(), emptyList(), emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun categories(account: Message2, action: String): Map<String, String> =
        XtreamMapper.parseCategories(store.json(XtreamMapper.buildApiUrl(account, action, ""))) as Map<String, String>

    // An answer that is not an array (a panel's auth 0 object) is no list.
    private suspend fun list(account: Message2, action: String): List<JsonElement> =
        store.json(XtreamMapper.buildApiUrl(account, action, "")) as? JsonArray
            ?: throw FetchException("provider_not_a_list")

    companion object {
        /** The part of every catalogue key that names the source. */
        fun sourceKey(source: Source2): String = when (source) {
            is M3uPlaylist -> "m3u:" + source.url.trim()
            is Message2 -> "xtream:" + source.url.trim() + "|" + source.username
            is EmptySource -> "stalker:" + source.baseUrl.trim() + "|" + source.mac.trim().uppercase()
            else -> "source:$source"
        }

        /** The prefix the row codec shortens: the server of the source. */
        fun baseOf(source: Source2): String = when (source) {
            is M3uPlaylist -> serverOf(source.url.trim())
            is Message2 -> serverOf(source.url.trim())
            is EmptySource -> serverOf(source.baseUrl.trim())
            else -> ""
        }

        private fun serverOf(url: String): String {
            val scheme = url.indexOf("://")
            if (scheme < 0) return ""
            val slash = url.indexOf('/', scheme + 3)
            return if (slash < 0) url else url.substring(0, slash)
        }

        /**
         * Whether a new channel list of [next] is far shorter than the stored one of [previous]:
         * less than half of it, once the stored list has at least 20 channels.
         */
        fun shrank(previous: Int, next: Int): Boolean = previous >= 20 && next * 2 < previous
    }
}

/**
 * An Xtream live stream's archive: tv_archive 1 keeps tv_archive_duration days of past programmes,
 * played through the account's timeshift path (mode "xc"); without it the channel has none.
 */
private fun ChannelInfo.withArchive(item: JsonElement): ChannelInfo {
    val archive = JsonFields.optString(JsonFields.get(item, "tv_archive"))
    val days = JsonFields.optString(JsonFields.get(item, "tv_archive_duration"))?.toDoubleOrNull()?.toInt()
    if (archive != "1" || days == null || days <= 0) return this
    return copy(catchupMode = "xc", catchupDays = days)
}

/** An Xtream login's fault: refused ("xtream_http_401") or not active ("xtream_<status>_http_403"), else null. */
internal fun loginFault(login: ConnectionInfo): String? {
    val auth = login.auth
    if (auth == null || auth == "0" || auth == "false") return "xtream_http_401"
    val status = login.status
    return if (status != null && !status.equals("Active", ignoreCase = true)) "xtream_" + status.lowercase() + "_http_403" else null
}
