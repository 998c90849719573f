package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

/**
 * A DASH segment's address (Media3's RangedUri, a final class) in the form the segment templates
 * build it: start, length (-1 unknown) and the URI text.
 */
public final class SegmentUri {
    public final RangedUri uri;

    public SegmentUri(long start, long length, String uri) {
        this.uri = new RangedUri(uri, start, length);
    }
}
