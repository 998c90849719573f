package unnamed

import java.io.IOException
import kotlinx.serialization.json.Json as KSerializer2
import unnamed.Message2 as RemoteSource

/**
 * Loads categories from a remote source and submits per-category requests,
 * each run under a lock keyed by the source's base URL.
 *
 * @param client The client used by the request tasks.
 * @param dispatcher The dispatcher used by the request tasks.
 */
class CategoryRequestHandler(
    val client: RemoteFetcher,
    val dispatcher: KSerializer2,
) {
    companion object {
        /**
         * Builds the lock key for [co] from its API URL without action or parameters.
         */
        fun encode(co: RemoteSource): String {
            // Empty action and parameters give one key per source, so all requests to a source
            // share one lock.
            return KeyedMutexRegistry.normalizeHost(XtreamMapper.buildApiUrl(co, "", ""))
        }

        /** The lock key of [co], under the name the live-category sync uses. */
        fun cacheKey(co: RemoteSource): String = encode(co)
    }

    /** The provider HTTP fetcher, under the name the stream loaders use. */
    val httpClient: RemoteFetcher
        get() = client

    /**
     * The account's login answer (player_api.php with the credentials and no action): connections
     * in use, the connection limit and the allowed stream formats, with its auth and status.
     */
    suspend fun userInfo(co: RemoteSource): ConnectionInfo {
        val auth = XtreamMapper.buildAuthParams(co)
        return client.fetchText(auth.base + "/player_api.php?" + auth.params).use {
            val login = JsonUtils.parseJsonTree(it, dispatcher)
            val user = JsonFields.get(login, "user_info")
            XtreamUtils.parseUserInfo(login).copy(
                auth = JsonFields.stringValue(JsonFields.get(user, "auth")),
                status = JsonFields.optString(JsonFields.get(user, "status")),
            )
        }
    }

    /** The lock key of [co]'s provider: its requests go one at a time. */
    fun lane(co: RemoteSource): String = encode(co)

    /** The details of one film of [co] (get_vod_info, VodInfoFetcher kind 3). */
    suspend fun vodInfo(co: RemoteSource, streamId: String): MovieInfo? =
        XtreamMapper.parseMovieInfo(VodInfoFetcher(this, co, "&vod_id=" + LongParser.urlEncode(streamId), 3).invoke() as kotlinx.serialization.json.JsonElement)

    /** The episodes of one series of [co] (get_series_info), with stream URLs built for [co]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun seriesInfo(co: RemoteSource, seriesId: String): List<Episode> =
        XtreamMapper.parseEpisodes(XtreamRequest(1, this, co, seriesId).run() as kotlinx.serialization.json.JsonElement, co) as List<Episode>

    /**
     * Loads the category map for [co]; returns an empty map when the request fails.
     */
    suspend fun requestMap(co: RemoteSource, name: String): Map<*, *> {
        return try {
            // Only IOException and FetchException become an empty map; other exceptions propagate.
            KeyedMutexRegistry.runLocked(encode(co), CategoryMapTask(this, co, name)) as Map<*, *>
        } catch (e: IOException) {
            emptyMap<Any?, Any?>()
        } catch (e: FetchException) {
            emptyMap<Any?, Any?>()
        }
    }

    suspend fun submitCategories(
        source: RemoteSource,
        name: String,
        categories: Map<String, *>,
        tracker: SyncProgress,
        ignoreCooldown: Boolean,
        action: (Any?) -> Any?,
        onEach: (Any?, Any?) -> Any?,
    ) {
        tracker.start(categories.size)

        val busyCounter = MutableCounter()
        val batchCallback = BatchCallback(busyCounter, onEach)
        KeyedMutexRegistry.runLocked(encode(source), CategoryRequestTask(this, source, name, "", batchCallback))

        // Only go per category if the first request counted nothing
        if (busyCounter.count > 0 || categories.isEmpty()) return
        // Without ignoreCooldown the per-category pass is skipped, even when the first request
        // counted nothing.
        if (!ignoreCooldown) return

        // One set is shared by every category callback in this pass.
        val processedKeys = HashSet<String>()

        // Progress restarts at 0 and ends at categories.size, e.g. 1, 2, 3 for three keys.
        tracker.update(0, categories.size)

        for ((index, categoryKey) in categories.keys.withIndex()) {
            try {
                val categorySuffix = "&category_id=" + LongParser.encode(categoryKey)
                val batchItem = CategoryCallback(action, processedKeys, onEach)
                KeyedMutexRegistry.runLocked(encode(source), CategoryRequestTask(this, source, name, categorySuffix, batchItem))
            } catch (e: RequestFailedException) {
                // A failed category is skipped
            }

            // This runs after a skipped failure too, so progress still reaches the total.
            tracker.update(index + 1, categories.size)
        }
    }
}
