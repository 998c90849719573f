/*
 * Turns playlist text into one of three results, tried in a fixed order. Any stream-info tag gives
 * a MasterPlaylist of variant URLs, and a map or non-NONE key tag gives a marker string. Otherwise
 * the result is a Media holding numbered segments, a target duration and an end flag.
 * segmentsAfter and computeRefreshDelayMs take such a Media. resolveUrl makes every URL absolute
 * after encodeSpecialChars percent-encodes the characters that java.net.URI rejects.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * Helpers for HLS playlists: parsing playlist text, filtering segments that
 * come after an already-played sequence number and computing the delay
 * before the playlist is fetched again.
 */
public abstract class HlsPlaylistParser {

    /**
     * The match must start the text or follow a comma, so AVERAGE-BANDWIDTH=, which has a hyphen
     * before it, is not matched. Group 1 holds only the digits.
     */
    public static final CompiledRegex bandwidthPattern = new CompiledRegex("(?:^|,)BANDWIDTH=(\\d+)");

    /**
     * With no played number every segment is returned, and an empty playlist gives an empty list.
     * If even the last segment is below playedSequence, the whole list is kept. Otherwise only
     * newer segments remain: for segments 10 to 14, played 12 gives 13 and 14, while played 20
     * returns all five.
     */
    public static List segmentsAfter(Media media, Long playedSequence) {
        List segments = media.segments;
        if (playedSequence == null) return segments;
        HlsSegment last = (HlsSegment) CollectionHelpers.lastOrNull(segments);
        if (last == null) return EmptyImmutableList.INSTANCE;
        if (last.sequence < playedSequence) return segments;
        List result = new ArrayList();
        for (Object element : segments) {
            HlsSegment seg = (HlsSegment) element;
            if (seg.sequence > playedSequence) result.add(element);
        }
        return result;
    }

    public static MediaState parsePlaylist(String content, String baseUrl) {
        LineSequence map = new LineSequence(content, (byte) 1);
        SequenceLambda firstStep = new SequenceLambda((byte) 23);
        DerivedSequence mapped = new DerivedSequence(map, firstStep);
        SequenceLambda secondStep = new SequenceLambda((byte) 24);
        List<String> lines = SequenceHelpers.toList(new DerivedSequence(mapped, secondStep, (byte) 1));
        String header = (String) CollectionHelpers.firstOrNull(lines);
        // Text whose first line lacks the #EXTM3U header gives null instead of a parse.
        if (header == null || !StringPredicates.startsWith(header, "#EXTM3U", false)) return null;
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            // One stream-info tag anywhere makes the whole text a master playlist, and segment
            // parsing is then never reached.
            if (StringPredicates.startsWith((String) it.next(), "#EXT-X-STREAM-INF:", false)) {
                List variants = new ArrayList();
                Iterator lineIterator = lines.iterator();
                int nextIndex = 0;
                while (lineIterator.hasNext()) {
                    int index = nextIndex;
                    Object item = lineIterator.next();
                    nextIndex = index + 1;
                    if (index < 0) {
                        CollectionBuilders.throwIndexOverflow();
                        throw null;
                    }
                    String trimmed = (String) item;
                    if (StringPredicates.startsWith(trimmed, "#EXT-X-STREAM-INF:", false)) {
                        // The variant URI is the first non-tag line after the stream info tag.
                        Iterable remaining = CollectionHelpers.drop(nextIndex, lines);
                        String uri = null;
                        for (Object element : remaining) {
                            String candidate = (String) element;
                            if (!StringPredicates.startsWith(candidate, "#", false)) {
                                uri = candidate;
                                break;
                            }
                        }
                        String variantUri = uri;
                        if (variantUri != null) {
                            MatchData bandwidthMatch = CompiledRegex.find(bandwidthPattern, StringOps.removePrefix(trimmed, "#EXT-X-STREAM-INF:"));
                            String bandwidth = bandwidthMatch != null ? (String) bandwidthMatch.groupValues().get(1) : null;
                            Long parsedBandwidth;
                            // A missing or non-numeric bandwidth counts as 0. A variant whose URI
                            // cannot be resolved is dropped instead of failing the parse.
                            long bandwidthValue = (bandwidth == null || (parsedBandwidth = StringPredicates.toLongOrNull(bandwidth)) == null) ? 0L : parsedBandwidth.longValue();
                            String variantUrl = resolveUrl(baseUrl, variantUri);
                            if (variantUrl != null) {
                                variants.add(new Pair(Long.valueOf(bandwidthValue), variantUrl));
                            }
                        }
                    }
                }

                // After sorting with comparator kind 10, only the URL half of each pair goes into
                // the MasterPlaylist.
                Iterable iterable = CollectionHelpers.sortedWith(variants, new ComparatorLambda((byte) 10));
                ArrayList destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                Iterator variantItemIterator = iterable.iterator();
                while (variantItemIterator.hasNext()) destination.add((String) ((Pair) variantItemIterator.next()).getSecond());
                return new MasterPlaylist(destination);
            }
        }
        // Both markers are returned before any segment is read. A key tag containing METHOD=NONE
        // does not count as encryption.
        Iterator mapIterator = lines.iterator();
        while (mapIterator.hasNext()) {
            if (StringPredicates.startsWith((String) mapIterator.next(), "#EXT-X-MAP", false)) {
                return new HlsPlaylistMarker("fmp4");
            }
        }
        if (!lines.isEmpty()) {
            Iterator keyIterator = lines.iterator();
            while (keyIterator.hasNext()) {
                String keyLine = (String) keyIterator.next();
                if (StringPredicates.startsWith(keyLine, "#EXT-X-KEY:", false) && !StringOps.contains(keyLine, "METHOD=NONE", false)) {
                    return new HlsPlaylistMarker("encrypted");
                }
            }
        }
        String mediaSequenceLine = null;
        Iterator sequenceIterator = lines.iterator();
        while (sequenceIterator.hasNext()) {
            String candidate = (String) sequenceIterator.next();
            if (StringPredicates.startsWith(candidate, "#EXT-X-MEDIA-SEQUENCE:", false)) {
                mediaSequenceLine = candidate;
                break;
            }
        }
        // A missing or unparseable media sequence starts numbering at 0, and the target duration
        // falls back to 6.0 seconds.
        Long parsedSequence;
        long baseSequence = (mediaSequenceLine == null || (parsedSequence = StringPredicates.toLongOrNull(StringOps.trim(StringOps.removePrefix(mediaSequenceLine, "#EXT-X-MEDIA-SEQUENCE:")).toString())) == null) ? 0L : parsedSequence.longValue();
        String targetDurationLine = null;
        Iterator durationIterator = lines.iterator();
        while (durationIterator.hasNext()) {
            String candidate = (String) durationIterator.next();
            if (StringPredicates.startsWith(candidate, "#EXT-X-TARGETDURATION:", false)) {
                targetDurationLine = candidate;
                break;
            }
        }
        Double parsedDuration;
        double targetDuration = (targetDurationLine == null || (parsedDuration = NumberParsing.toDoubleOrNull(StringOps.trim(StringOps.removePrefix(targetDurationLine, "#EXT-X-TARGETDURATION:")).toString())) == null) ? 6.0d : parsedDuration.doubleValue();
        long sequence = baseSequence;
        List segments = new ArrayList();
        Iterator segmentIterator = lines.iterator();
        // pendingDuration pairs each #EXTINF tag with the next non-tag line, and other tags in
        // between leave it set. URI lines with no #EXTINF before them are ignored and take no
        // number.
        boolean pendingDuration = false;
        while (segmentIterator.hasNext()) {
            String segmentLine = (String) segmentIterator.next();
            if (StringPredicates.startsWith(segmentLine, "#EXTINF:", false)) {
                pendingDuration = true;
            } else if (!StringPredicates.startsWith(segmentLine, "#", false) && pendingDuration) {
                String absolutePath = resolveUrl(baseUrl, segmentLine);
                if (absolutePath != null) {
                    segments.add(new HlsSegment(sequence, absolutePath));
                }
                // The number advances even when the URI fails to resolve, so later segments keep
                // their playlist positions. Base 100 with three entries gives 100, 101 and 102,
                // even if the middle one is dropped.
                sequence++;
                pendingDuration = false;
            }
        }
        boolean isEnded = false;
        Iterator endIterator = lines.iterator();
        while (endIterator.hasNext()) {
            if (StringPredicates.startsWith((String) endIterator.next(), "#EXT-X-ENDLIST", false)) {
                isEnded = true;
                break;
            }
        }
        return new Media((ArrayList) segments, targetDuration, isEnded);
    }

    /**
     * Both parts are encoded, and the relative one is trimmed, before java.net.URI resolves it
     * against the base. So a base ending in /live/index.m3u8 with seg1.ts gives seg1.ts in the
     * same directory. Syntax errors give null.
     */
    public static String resolveUrl(String base, String relative) {
        try {
            return new URI(encodeSpecialChars(base)).resolve(encodeSpecialChars(StringOps.trim(relative).toString())).toString();
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A first scan returns the input untouched when none of the listed characters occurs.
     * Otherwise each listed character becomes % and two uppercase hex digits, high nibble first:
     * space becomes %20 and | becomes %7C. Every listed character is below 0x80, so two digits
     * suffice.
     */
    public static String encodeSpecialChars(String input) {
        boolean found = false;
        int idx = 0;
        while (idx < input.length()) {
            char c = input.charAt(idx);
            if (!StringOps.containsChar(" \"<>\\^`{|}", c)) {
                idx++;
            } else {
                found = true;
                break;
            }
        }
        if (!found) return input;
        StringBuilder sb = new StringBuilder(input.length() + 16);
        int idx2 = 0;
        int length = input.length();
        for (; idx2 < length; idx2++) {
            char c2 = input.charAt(idx2);
            if (StringOps.containsChar(" \"<>\\^`{|}", c2)) {
                sb.append('%');
                char c3 = "0123456789ABCDEF".charAt(c2 >> 4);
                sb.append(c3);
                // The low digit replaces c2, so the shared append below writes it after the high
                // digit.
                c2 = "0123456789ABCDEF".charAt(c2 & 15);
            }
            sb.append(c2);
        }
        return sb.toString();
    }

    /**
     * Target seconds are truncated to milliseconds. aggressivePolling keeps the full target,
     * otherwise half is used, with one second as the floor. A 6.0 second target gives 6000 or
     * 3000, and 1.5 seconds gives 1500 or 1000 instead of 750.
     */
    public static long computeRefreshDelayMs(Media media, boolean aggressivePolling) {
        long target = (long) (media.targetSeconds * 1000.0d);
        return Math.max(1000L, aggressivePolling ? target : target / 2);
    }
}
