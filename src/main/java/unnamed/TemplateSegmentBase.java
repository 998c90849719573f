/*
 * Indexes template-based DASH segments: URLs are built by formatting an init template and a media
 * template with the representation's bitrate and format id, the segment number and the start time.
 * The segment count comes from the timeline if present, else from the explicit total, else from
 * the period duration.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.Representation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class TemplateSegmentBase extends tc4 {
    public final SegmentUrlTemplate initTemplate;
    public final SegmentUrlTemplate mediaTemplate;
    public final long totalCount;

    public TemplateSegmentBase(SegmentUri initSegment, long startNumber, long timescale, long presentationTimeOffset, long totalSegmentCount, long duration, List timeline, long availabilityTimeOffset, SegmentUrlTemplate initialisationTemplate, SegmentUrlTemplate mediaTemplate, long periodStartUs, long periodDurationUs) {
        super(initSegment, startNumber, timescale, presentationTimeOffset, duration, timeline, availabilityTimeOffset, periodStartUs, periodDurationUs);
        initTemplate = initialisationTemplate;
        this.mediaTemplate = mediaTemplate;
        totalCount = totalSegmentCount;
    }

    @Override
    public final tc4 a() {
        long periodStart = this.g;
        long periodDuration = this.h;
        // Copies this base with the same templates, total count and stored period start and
        // duration, passing 0 as the third constructor argument.
        return new TemplateSegmentBase(a, b, 0L, d, totalCount, e, f, i, initTemplate, mediaTemplate, periodStart, periodDuration);
    }

    @Override
    public final SegmentUri b(Representation representation) {
        SegmentUrlTemplate template = initTemplate;
        // Without an init template, the inherited field a is returned unchanged.
        if (template != null) {
            Format format = representation.format;
            String id = format.id;
            String url = template.format(format.bitrate, 0L, 0L, id);
            return new SegmentUri(0L, -1L, url);
        }
        return this.a;
    }

    @Override
    public final long e(long periodDurationUs) {
        List timeline = this.f;
        if (timeline != null) {
            return timeline.size();
        }
        long total = totalCount;
        if (total != -1L) {
            // Example: a total of 20 with d equal to 1 gives 20 segments.
            return total - d + 1L;
        }
        if (periodDurationUs != -9223372036854775807L) {
            // BigInteger keeps periodDurationUs × b from overflowing, and CEILING counts a partial
            // last segment. Example: 10,000,000 × 1000 divided by 4000 × 1,000,000 is 2.5, giving
            // 3. An e of 0 makes the division throw ArithmeticException.
            BigInteger numerator = BigInteger.valueOf(periodDurationUs).multiply(BigInteger.valueOf(b));
            BigInteger denominator = BigInteger.valueOf(e).multiply(BigInteger.valueOf(1000000L));
            RoundingMode mode = RoundingMode.CEILING;
            return new BigDecimal(numerator).divide(new BigDecimal(denominator), 0, mode).toBigIntegerExact().longValue();
        }
        return -1L;
    }

    @Override
    public final SegmentUri i(Representation range, long segmentNumber) {
        List timeline = this.f;
        long firstNumber = this.d;
        // With a timeline, the start time is read from entry segmentNumber − d, so the number must
        // fall inside the timeline. Otherwise it is (segmentNumber − d) × e, for example 8000 for
        // number 3, d 1 and e 4000.
        long startTime = timeline != null ? ((TimelineEntry) timeline.get((int) (segmentNumber - firstNumber))).startTime : (segmentNumber - firstNumber) * e;
        Format format = range.format;
        String id = format.id;
        int bitrate = format.bitrate;
        String url = mediaTemplate.format(bitrate, segmentNumber, startTime, id);
        return new SegmentUri(0L, -1L, url);
    }
}
