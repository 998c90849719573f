package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.buffer

/** What an M3U entry is: a live channel, a film, or one episode of a series. */
enum class M3uKind { LIVE, MOVIE, EPISODE }

/** A channel's catch-up as the playlist gives it: mode ("default", "append", "shift", "xc", "flussonic"...), days and URL template. */
data class M3uCatchup(
    val mode: String,
    val days: Int?,
    val source: String?,
)

/**
 * One playlist entry: the #EXTINF line's duration, attributes (keys lowercased) and the title after
 * its comma, the group (group-title, else the #EXTGRP before it), request headers from #EXTVLCOPT
 * lines or a "|Header=value" suffix, and the stream URL line.
 */
data class M3uEntry(
    val duration: Double,
    val title: String,
    val url: String,
    val attributes: Map<String, String> = emptyMap(),
    val group: String? = null,
    val userAgent: String? = null,
    val referrer: String? = null,
) {
    val tvgId: String? get() = attribute("tvg-id")
    val tvgName: String? get() = attribute("tvg-name")
    val tvgLogo: String? get() = attribute("tvg-logo") ?: attribute("logo")
    val groupTitle: String? get() = attribute("group-title")

    /** The catch-up attributes; null when the entry has none or its days are 0. */
    val catchup: M3uCatchup?
        get() {
            val days = (attribute("catchup-days") ?: attribute("timeshift") ?: attribute("tvg-rec"))?.toIntOrNull()
            val mode = attribute("catchup") ?: attribute("catchup-type")
            val source = attribute("catchup-source")
            if (mode == null && days == null && source == null) return null
            if (days != null && days <= 0) return null
            return M3uCatchup(mode?.lowercase(Locale.ROOT) ?: "default", days, source)
        }

    /** The name shown: the title, else tvg-name, else the URL's last path segment. */
    val name: String
        get() = title.ifBlank { tvgName ?: M3uParser.lastSegment(url) }

    fun attribute(key: String): String? = attributes[key]?.trim()?.takeIf { it.isNotEmpty() }
}

/** A parsed playlist: the guide URLs its #EXTM3U header names (url-tvg, x-tvg-url, tvg-url) and its entries in order. */
data class M3uDocument(
    val epgUrls: List<String>,
    val entries: List<M3uEntry>,
)

/** A title split into name, year, and season/episode numbers where it carries them. */
data class M3uTitle(
    val title: String,
    val year: Int?,
    val season: Int?,
    val episode: Int?,
    val episodeTitle: String?,
)

/** A film of an M3U playlist; key is the vod_item key (mediaKey of title and year). */
data class M3uFilm(
    val key: String,
    val title: String,
    val year: Int?,
    val poster: String?,
    val group: String?,
    val duration: Double?,
    val url: String,
)

/** A series gathered from the episodes sharing its name; key is mediaKey of its title, episodes in playlist order. */
data class M3uSeries(
    val key: String,
    val title: String,
    val poster: String?,
    val group: String?,
    val episodes: List<Episode>,
)

/**
 * The playlist split the way the catalogue stores it: channels (channel table), films and series
 * (vod_item kinds 0 and 1) with the series' episodes (m3u_episode), the catch-up of the channels
 * that have one (by channel id), and the guide URLs to load.
 */
data class M3uCatalog(
    val epgUrls: List<String>,
    val channels: List<ChannelInfo>,
    val catchup: Map<String, M3uCatchup>,
    val films: List<M3uFilm>,
    val series: List<M3uSeries>,
)

/** The M3U/M3U8 playlist parser (extended M3U as IPTV providers write it). */
object M3uParser {
    private val filmExtensions = setOf("mp4", "mkv", "avi", "mov", "m4v", "wmv", "flv", "webm", "mpg", "mpeg", "3gp", "divx", "ogv")
    private val filmGroup = Regex("^\\s*(films?|movies?|vod|cinema|kino|filmes|pel[ií]culas)\\b\\s*[:|\\-/]?\\s*", RegexOption.IGNORE_CASE)
    private val seriesGroup = Regex("^\\s*(series|s[ée]ries|serie|tv shows?|shows)\\b\\s*[:|\\-/]?\\s*", RegexOption.IGNORE_CASE)
    private val seasonEpisode = Regex("(?i)(?:^|[\\s._\\-\\[(])S(\\d{1,3})\\s*[._\\-]?\\s*E[Pp]?(\\d{1,4})(?=$|[^0-9])")
    private val crossEpisode = Regex("(?:^|[\\s._\\-\\[(])(\\d{1,2})x(\\d{1,3})(?=$|[^0-9])")
    private val yearSuffix = Regex("^(.*?)[\\s._\\-]*[(\\[]((?:19|20)\\d{2})[)\\]]\\s*$")
    private val plainYearSuffix = Regex("^(.+?)\\s+-\\s+((?:19|20)\\d{2})\\s*$")
    private val separators = " \t._-|:"

    fun parse(text: String, base: String? = null): M3uDocument = parse(Buffer().writeUtf8(text), base)

    fun parse(source: Source, base: String? = null): M3uDocument {
        val input: BufferedSource = if (source is BufferedSource) source else source.buffer()
        val epgUrls = ArrayList<String>()
        val entries = ArrayList<M3uEntry>()
        var info: M3uEntry? = null
        var extGroup: String? = null
        var userAgent: String? = null
        var referrer: String? = null
        var first = true
        while (true) {
            var line = input.readUtf8Line() ?: break
            if (first) {
                line = line.removePrefix("\uFEFF")
                first = false
            }
            line = line.trim()
            if (line.isEmpty()) continue
            if (line.startsWith("#")) {
                val upper = line.uppercase(Locale.ROOT)
                when {
                    upper.startsWith("#EXTM3U") -> {
                        val header = parseAttributes(line.substring(7))
                        for (key in listOf("url-tvg", "x-tvg-url", "tvg-url")) {
                            header[key]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach {
                                if (it !in epgUrls) epgUrls.add(it)
                            }
                        }
                    }
                    upper.startsWith("#EXTINF:") -> info = parseExtinf(line.substring(8))
                    upper.startsWith("#EXTGRP:") -> extGroup = line.substring(8).trim().takeIf { it.isNotEmpty() }
                    upper.startsWith("#EXTVLCOPT:") -> {
                        val option = line.substring(11).trim()
                        val eq = option.indexOf('=')
                        if (eq > 0) {
                            val value = option.substring(eq + 1).trim().takeIf { it.isNotEmpty() }
                            when (option.substring(0, eq).trim().lowercase(Locale.ROOT)) {
                                "http-user-agent" -> userAgent = value
                                "http-referrer", "http-referer" -> referrer = value
                            }
                        }
                    }
                }
                continue
            }
            // A stream URL line closes the entry that the lines before it describe. A bare line
            // without a scheme and without an #EXTINF before it is not a stream (an HTML page, say).
            if (info == null && !line.contains("://")) continue
            var url = line
            var headers: Map<String, String> = emptyMap()
            val pipe = url.indexOf('|')
            if (pipe > 0) {
                headers = parseHeaderSuffix(url.substring(pipe + 1))
                url = url.substring(0, pipe).trim()
            }
            url = resolve(base, url)
            val described = info ?: M3uEntry(-1.0, "", url)
            val attributes = described.attributes
            entries.add(
                described.copy(
                    url = url,
                    group = described.attribute("group-title") ?: extGroup,
                    userAgent = userAgent ?: headers["user-agent"] ?: attributes["user-agent"] ?: attributes["http-user-agent"],
                    referrer = referrer ?: headers["referer"] ?: headers["referrer"] ?: attributes["http-referrer"],
                ),
            )
            info = null
            extGroup = null
            userAgent = null
            referrer = null
        }
        return M3uDocument(epgUrls, entries)
    }

    /** The part after "#EXTINF:": duration, attributes, then the title after the first comma outside quotes. */
    fun parseExtinf(rest: String): M3uEntry {
        var i = 0
        while (i < rest.length && rest[i] != ' ' && rest[i] != '\t' && rest[i] != ',') i++
        val duration = rest.substring(0, i).trim().toDoubleOrNull() ?: -1.0
        var quote = 0.toChar()
        var comma = -1
        var j = i
        while (j < rest.length) {
            val c = rest[j]
            if (quote != 0.toChar()) {
                if (c == quote) quote = 0.toChar()
            } else if (c == '"' || c == '\'') {
                // A quote opens a value only right after '='; elsewhere it is plain text.
                if (j > 0 && rest[j - 1] == '=') quote = c
            } else if (c == ',') {
                comma = j
                break
            }
            j++
        }
        val attributeText = if (comma < 0) rest.substring(i) else rest.substring(i, comma)
        val title = if (comma < 0) "" else rest.substring(comma + 1).trim()
        return M3uEntry(duration, title, "", parseAttributes(attributeText))
    }

    /** key="value", key='value' or key=value pairs; keys lowercased, the first of a repeated key kept. */
    fun parseAttributes(text: String): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        var i = 0
        val n = text.length
        while (i < n) {
            while (i < n && text[i].isWhitespace()) i++
            val keyStart = i
            while (i < n && text[i] != '=' && !text[i].isWhitespace()) i++
            val key = text.substring(keyStart, i).lowercase(Locale.ROOT)
            if (i >= n || text[i] != '=') {
                if (i == keyStart) i++
                continue
            }
            i++
            val value: String
            if (i < n && (text[i] == '"' || text[i] == '\'')) {
                val q = text[i]
                val end = text.indexOf(q, i + 1)
                if (end < 0) {
                    value = text.substring(i + 1)
                    i = n
                } else {
                    value = text.substring(i + 1, end)
                    i = end + 1
                }
            } else {
                val start = i
                while (i < n && !text[i].isWhitespace()) i++
                value = text.substring(start, i)
            }
            if (key.isNotEmpty() && key !in result) result[key] = value
        }
        return result
    }

    /** Kodi-style headers after a '|' in the URL line: "User-Agent=x&Referer=y"; names lowercased. */
    private fun parseHeaderSuffix(text: String): Map<String, String> {
        val result = HashMap<String, String>()
        for (part in text.split('&')) {
            val eq = part.indexOf('=')
            if (eq <= 0) continue
            val value = part.substring(eq + 1).trim().let { runCatching { java.net.URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }
            if (value.isNotEmpty()) result[part.substring(0, eq).trim().lowercase(Locale.ROOT)] = value
        }
        return result
    }

    /** A relative URL line is resolved against the playlist's own URL; absolute ones stay as written. */
    private fun resolve(base: String?, url: String): String {
        if (base == null || url.contains("://")) return url
        return base.toHttpUrlOrNull()?.resolve(url)?.toString() ?: url
    }

    fun lastSegment(url: String): String {
        val path = url.substringBefore('?').substringBefore('#').trimEnd('/')
        return path.substringAfterLast('/').ifEmpty { url }
    }

    private fun extension(url: String): String =
        lastSegment(url).substringAfterLast('.', "").lowercase(Locale.ROOT)

    /** Splits a title into name, year and season/episode numbers: "Name (2019)", "Show S01 E02", "Show 1x02 - Pilot". */
    fun parseTitle(raw: String): M3uTitle {
        val text = raw.trim()
        val match = seasonEpisode.find(text) ?: crossEpisode.find(text)
        if (match != null) {
            val name = text.substring(0, match.range.first).trim { it in separators }
            val after = text.substring(match.range.last + 1).trim { it in separators }
            val named = splitYear(name.ifEmpty { text })
            return M3uTitle(named.first, named.second, match.groupValues[1].toInt(), match.groupValues[2].toInt(), after.ifEmpty { null })
        }
        val named = splitYear(text)
        return M3uTitle(named.first, named.second, null, null, null)
    }

    private fun splitYear(raw: String): Pair<String, Int?> {
        // Release-style names ("Show.Name.2019") use dots or underscores for spaces.
        val text = if (' ' !in raw && (raw.contains('.') || raw.contains('_'))) raw.replace('.', ' ').replace('_', ' ').trim() else raw
        val m = yearSuffix.find(text) ?: plainYearSuffix.find(text) ?: return text to null
        val name = m.groupValues[1].trim { it in separators }
        return if (name.isEmpty()) text to null else name to m.groupValues[2].toInt()
    }

    /**
     * Live, film or episode: Xtream-style /live/, /movie/ and /series/ paths first, then season and
     * episode numbers in the title, a film or series group, a file extension of a film, and a
     * positive duration; anything else is live.
     */
    fun kindOf(entry: M3uEntry): M3uKind {
        val path = entry.url.substringBefore('?').lowercase(Locale.ROOT)
        when {
            path.contains("/movie/") -> return M3uKind.MOVIE
            path.contains("/series/") -> return M3uKind.EPISODE
            path.contains("/live/") -> return M3uKind.LIVE
        }
        val title = parseTitle(entry.name)
        if (title.season != null) return M3uKind.EPISODE
        val group = entry.group
        if (group != null && filmGroup.containsMatchIn(group)) return M3uKind.MOVIE
        if (group != null && seriesGroup.containsMatchIn(group)) return M3uKind.EPISODE
        if (extension(entry.url) in filmExtensions) return M3uKind.MOVIE
        if (entry.duration > 0) return M3uKind.MOVIE
        return M3uKind.LIVE
    }

    /** A group without the "Films: " or "Series - " prefix that only marks the kind; null when nothing else is left. */
    fun cleanGroup(group: String?): String? {
        if (group == null) return null
        val prefix = filmGroup.find(group) ?: seriesGroup.find(group)
        val rest = if (prefix != null && prefix.range.first == 0) group.substring(prefix.range.last + 1) else group
        return rest.trim().ifEmpty { group.trim() }.ifEmpty { null }
    }

    /** The guide URLs to load: the one the user gave when set, else those of the playlist's header. */
    fun guideUrls(source: M3uPlaylist?, document: M3uDocument): List<String> {
        val own = source?.epgUrl?.trim()
        return if (!own.isNullOrEmpty()) listOf(own) else document.epgUrls
    }

    /** Splits the parsed playlist into channels, films and series as the catalogue stores them. */
    fun catalog(document: M3uDocument, source: M3uPlaylist? = null): M3uCatalog {
        val channels = ArrayList<ChannelInfo>()
        val catchup = HashMap<String, M3uCatchup>()
        val films = ArrayList<M3uFilm>()
        val seenChannels = HashSet<String>()
        val seriesOrder = LinkedHashMap<String, SeriesBuilder>()
        for (entry in document.entries) {
            when (kindOf(entry)) {
                M3uKind.LIVE -> {
                    // The stream URL is the channel's id; a URL listed twice is kept once.
                    if (!seenChannels.add(entry.url)) continue
                    val entryCatchup = entry.catchup
                    val channel = ChannelInfo(
                        id = entry.url,
                        name = entry.name,
                        url = entry.url,
                        logo = entry.tvgLogo,
                        group = entry.group,
                        epgId = entry.tvgId ?: entry.tvgName,
                        userAgent = entry.userAgent,
                        catchupMode = entryCatchup?.mode,
                        catchupSource = entryCatchup?.source,
                        catchupDays = entryCatchup?.days,
                    )
                    channels.add(channel)
                    entry.catchup?.let { catchup[channel.id] = it }
                }
                M3uKind.MOVIE -> {
                    val title = parseTitle(entry.name)
                    films.add(
                        M3uFilm(
                            key = mediaKey(null, title.year, title.title),
                            title = title.title,
                            year = title.year,
                            poster = entry.tvgLogo,
                            group = cleanGroup(entry.group),
                            duration = entry.duration.takeIf { it > 0 },
                            url = entry.url,
                        ),
                    )
                }
                M3uKind.EPISODE -> {
                    val title = parseTitle(entry.name)
                    val key = mediaKey(null, null, title.title)
                    val builder = seriesOrder.getOrPut(key) {
                        SeriesBuilder(key, title.title, entry.tvgLogo, cleanGroup(entry.group))
                    }
                    val number = title.episode ?: (builder.episodes.size + 1)
                    builder.episodes.add(
                        Episode(
                            season = title.season ?: 1,
                            number = number,
                            title = title.episodeTitle ?: entry.name,
                            url = entry.url,
                        ),
                    )
                }
            }
        }
        val series = seriesOrder.values.map { M3uSeries(it.key, it.title, it.poster, it.group, it.episodes.toList()) }
        return M3uCatalog(guideUrls(source, document), channels, catchup, films, series)
    }

    /**
     * Downloads the playlist through [fetcher] (its retries and https/http fallback) and splits it
     * into the catalogue's parts. A body without a single entry fails with "provider_empty_list".
     */
    suspend fun load(fetcher: RemoteFetcher, source: M3uPlaylist): M3uCatalog {
        val url = source.url.trim()
        val document = withContext(Dispatchers.IO) {
            fetcher.open(url).buffer().use { parse(it, url) }
        }
        if (document.entries.isEmpty()) throw FetchException("provider_empty_list")
        return catalog(document, source)
    }

    private class SeriesBuilder(val key: String, val title: String, val poster: String?, val group: String?) {
        val episodes = ArrayList<Episode>()
    }
}
