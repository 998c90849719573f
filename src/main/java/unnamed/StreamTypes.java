package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;

/** Which containers a stream URL is tried as, in order. */
public final class StreamTypes {
    /**
     * IO errors (Media3 codes 2000-2999): the server did not deliver, so opening the same URL as
     * another container does not help.
     */
    public static final IntRange NO_FALLBACK_CODES = new IntRange(2000, 2999);

    private StreamTypes() {
    }

    /**
     * An .m3u8 path or m3u8 output parameter opens as HLS, an .mpd as DASH; anything else (.ts,
     * .mp4, .mkv, no extension) as a progressive stream first and HLS after.
     */
    public static List<StreamType2> candidatesFor(String url) {
        String lower = url == null ? "" : url.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        String path = query >= 0 ? lower.substring(0, query) : lower;
        if (path.endsWith(".m3u8") || path.endsWith(".m3u") || lower.contains("output=m3u8") || lower.contains("output=hls")) {
            return Arrays.asList(StreamType2.HLS, StreamType2.PROGRESSIVE);
        }
        if (path.endsWith(".mpd") || lower.contains("format=mpd")) {
            return Arrays.asList(StreamType2.DASH, StreamType2.PROGRESSIVE);
        }
        return Arrays.asList(StreamType2.PROGRESSIVE, StreamType2.HLS);
    }
}
