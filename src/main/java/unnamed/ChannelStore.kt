package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The playlist client of the catalogue: downloads M3U playlists and Xtream player_api lists
 * through the shared [fetcher] (its retries and https/http fallback).
 */
class ChannelStore(val fetcher: RemoteFetcher) {

    /** The playlist of [source], split into channels, films and series. */
    suspend fun load(source: M3uPlaylist): M3uCatalog = M3uParser.load(fetcher, source)

    /**
     * The JSON answer of [url]. A body that is not JSON fails with "provider_not_a_list", one that
     * stops part-way with "provider_cut".
     */
    suspend fun json(url: String): JsonElement = withContext(Dispatchers.IO) {
        val body = fetcher.fetch(url, 60_000L).use { response ->
            try {
                response.body.string()
            } catch (e: java.io.IOException) {
                throw e as? FetchException ?: FetchException("provider_cut", cause = e)
            }
        }
        try {
            Json.parseToJsonElement(body)
        } catch (e: IllegalArgumentException) {
            throw FetchException("provider_not_a_list", cause = e)
        }
    }
}
