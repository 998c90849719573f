package unnamed

import java.io.BufferedInputStream
import java.io.InputStream
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.zip.GZIPInputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Streaming XMLTV reader. Each `<programme start stop channel>` becomes a [ProgrammeEntity] with
 * its first title and description, all categories (joined with U+001F) and its first rating
 * value. A programme without `stop` ends where the channel's next programme starts. Gzipped input
 * is unpacked. Programmes of channels outside the wanted set, and ones that cannot be read, are
 * reported through onSkipped.
 */
class EpgParser {
    suspend fun parse(
        input: InputStream,
        channels: Set<String>?,
        onSkipped: () -> Unit,
        onProgramme: suspend (ProgrammeEntity) -> Unit,
    ) {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        try {
            // Lets the parser pass a bare "&" (as in "Tom & Jerry") that many guides contain.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true)
        } catch (e: Exception) {
        }
        // The filter escapes undefined entities such as &nbsp; and replaces
        // references to invalid code points.
        parser.setInput(XmlEntityInputStream(unpack(input)), null)
        // Programmes without a stop time wait here for the channel's next start.
        val open = HashMap<String, ProgrammeEntity>()
        var seen = 0
        // A document that is not XMLTV (a playlist at the guide's address) or that breaks off ends
        // the guide where it stops: what was read stays, and none of it is an error.
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "programme") {
                    if (++seen % 512 == 0) coroutineContext.ensureActive()
                    val channelId = parser.getAttributeValue(null, "channel")?.trim().orEmpty()
                    val start = parseTime(parser.getAttributeValue(null, "start"))
                    val stopText = parser.getAttributeValue(null, "stop")
                    val stop = parseTime(stopText)
                    val wanted = channelId.length > 0 && (channels == null || channelId in channels)
                    if (!wanted || start == null || (stopText != null && stop == null)) {
                        skipElement(parser)
                        onSkipped()
                    } else {
                        val programme = readProgramme(parser, channelId, start, stop ?: start)
                        val waiting = open.remove(channelId)
                        if (waiting != null) {
                            if (start > waiting.start) onProgramme(waiting.copy(stop = start)) else onSkipped()
                        }
                        if (stop == null) {
                            open[channelId] = programme
                        } else if (stop > start) {
                            onProgramme(programme)
                        } else {
                            onSkipped()
                        }
                    }
                }
                event = parser.next()
            }
        } catch (e: XmlPullParserException) {
        }
        // A last programme with no stop time has no known end.
        repeat(open.size) { onSkipped() }
    }

    private fun readProgramme(parser: XmlPullParser, channelId: String, start: Long, stop: Long): ProgrammeEntity {
        var title: String? = null
        var description: String? = null
        val categories = LinkedHashSet<String>()
        var rating: String? = null
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "title" -> {
                    val text = readText(parser)
                    if (title == null && text.length > 0) title = text
                }
                "desc" -> {
                    val text = readText(parser)
                    if (description == null && text.length > 0) description = text
                }
                "category" -> {
                    val text = readText(parser)
                    if (text.length > 0) categories.add(text)
                }
                "rating" -> {
                    val text = readRating(parser)
                    if (rating == null && text.length > 0) rating = text
                }
                else -> skipElement(parser)
            }
        }
        return ProgrammeEntity(
            channelId = channelId,
            start = start,
            stop = stop,
            title = title ?: "",
            description = description ?: "",
            categories = categories.joinToString("\u001f"),
            rating = rating ?: "",
        )
    }

    /** The `<value>` text of a `<rating>` element. */
    private fun readRating(parser: XmlPullParser): String {
        var value = ""
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event == XmlPullParser.START_TAG) {
                if (parser.name == "value" && value.length == 0) value = readText(parser) else skipElement(parser)
            }
        }
        return value
    }

    /** The element's text content with that of nested elements, trimmed. Leaves the parser on its end tag. */
    private fun readText(parser: XmlPullParser): String {
        val text = StringBuilder()
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT) break
            if (event == XmlPullParser.END_TAG && parser.depth == depth) break
            when (event) {
                XmlPullParser.TEXT, XmlPullParser.CDSECT, XmlPullParser.ENTITY_REF -> parser.text?.let { text.append(it) }
                XmlPullParser.START_TAG -> text.append(readText(parser))
            }
        }
        return text.toString().trim()
    }

    /** Moves past the end tag of the element whose start tag the parser is on. */
    private fun skipElement(parser: XmlPullParser) {
        var level = 1
        while (level > 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> level++
                XmlPullParser.END_TAG -> level--
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }

    companion object {
        @JvmField
        val shared = EpgParser()

        /** Opens gzip data (magic 1f 8b) transparently. */
        @JvmStatic
        fun unpack(input: InputStream): BufferedInputStream {
            val buffered = input as? BufferedInputStream ?: BufferedInputStream(input, 65536)
            buffered.mark(2)
            val first = buffered.read()
            val second = buffered.read()
            buffered.reset()
            return if (first == 0x1f && second == 0x8b) BufferedInputStream(GZIPInputStream(buffered, 65536), 65536) else buffered
        }

        /**
         * An XMLTV time, `YYYYMMDDhhmmss +hhmm` with optional trailing fields, in epoch ms.
         * Missing parts count as zero; a missing offset means UTC. Null when unreadable.
         */
        @JvmStatic
        fun parseTime(text: String?): Long? {
            if (text == null) return null
            val value = text.trim()
            var digits = 0
            while (digits < value.length && digits < 14 && value[digits].isDigit()) digits++
            if (digits < 8) return null
            val stamp = value.substring(0, digits).padEnd(14, '0')
            val rest = value.substring(digits).trim()
            return try {
                val local = LocalDateTime.of(
                    stamp.substring(0, 4).toInt(),
                    stamp.substring(4, 6).toInt(),
                    stamp.substring(6, 8).toInt(),
                    stamp.substring(8, 10).toInt(),
                    stamp.substring(10, 12).toInt(),
                    stamp.substring(12, 14).toInt(),
                )
                val offset = parseOffset(rest) ?: return null
                local.toInstant(offset).toEpochMilli()
            } catch (e: RuntimeException) {
                null
            }
        }

        private fun parseOffset(text: String): ZoneOffset? {
            if (text.length == 0 || text == "Z" || text.equals("UTC", true) || text.equals("GMT", true)) return ZoneOffset.UTC
            val sign = when (text[0]) {
                '+' -> 1
                '-' -> -1
                else -> return null
            }
            val digits = text.substring(1).replace(":", "")
            if (digits.length != 4 || !digits.all { it.isDigit() }) return null
            return ZoneOffset.ofHoursMinutes(sign * digits.substring(0, 2).toInt(), sign * digits.substring(2, 4).toInt())
        }
    }
}
