/*
 * Turns one Xtream JSON element into an item and hands it to the mapper callback. Mode 0 builds a
 * live ChannelInfo, and any other mode builds a movie VodItem. Both paths read stream_id and
 * category_id, resolve the category name through categoryNames, and build the stream URL from the
 * account.
 */
package unnamed

import kotlinx.serialization.json.JsonElement as a62
import unnamed.Message2 as XtreamAccount

class StreamItemMapper(private val mode: Int, private val mapper: suspend (Any) -> Unit, private val collector: XtreamAccount, private val categoryNames: Map<String, String>) {
    suspend fun map(p: a62) {
        if (mode != 0) return mapMovie(p)
        val id = JsonFields.content(JsonFields.get(p, "stream_id"))
        val name = JsonFields.contentOrNull(JsonFields.get(p, "name")) ?: ""
        // Live streams use HLS unless the account's output format is ts.
        val streamUrl = XtreamMapper.streamUrl(collector, "live", id, if (!StringChecks.matches(collector.outputFormat, "ts")) "m3u8" else "ts")
        val icon = JsonFields.textOrNull(JsonFields.get(p, "stream_icon"))
        // An empty category name becomes null here, while the movie path keeps it as it is; a
        // category_id missing from the map also gives null.
        val category = categoryNames[JsonFields.content(JsonFields.get(p, "category_id"))]?.takeIf { it.isNotEmpty() }
        val epgId = JsonFields.textOrNull(JsonFields.get(p, "epg_channel_id"))
        mapper(ChannelInfo(id, name, streamUrl, icon, category, epgId))
    }

    private suspend fun mapMovie(p: a62) {
        val parsed = SeriesNameParser.parse(JsonFields.contentOrNull(JsonFields.get(p, "name")))
        val title = parsed.title
        val year = parsed.year
        // Movies without container_extension default to mp4, which is passed on as the stream
        // URL's extension.
        val ext = JsonFields.textOrNull(JsonFields.get(p, "container_extension")) ?: "mp4"
        val id = JsonFields.content(JsonFields.get(p, "stream_id"))
        val item = VodItem(
            kind = ItemKind.MOVIE,
            id = "xtream-movie:$id",
            title = title,
            year = XtreamMapper.releaseYear(year, p),
            rating = XtreamMapper.rating(p),
            poster = JsonFields.textOrNull(JsonFields.get(p, "stream_icon")),
            category = categoryNames[JsonFields.content(JsonFields.get(p, "category_id"))],
            duration = XtreamMapper.duration(p),
            genres = XtreamMapper.genres(JsonFields.get(p, "genre")),
            plot = (JsonFields.textOrNull(JsonFields.get(p, "plot")) ?: JsonFields.textOrNull(JsonFields.get(p, "description"))),
            cast = XtreamMapper.cast(p),
            director = XtreamMapper.director(p),
            trailer = XtreamMapper.trailer(p),
            streamUrl = XtreamMapper.streamUrl(collector, "movie", id, ext)
        )
        mapper(item)
    }
}
