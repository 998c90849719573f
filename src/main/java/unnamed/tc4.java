package unnamed;

import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Media3's DASH SegmentBase.MultiSegmentBase with the parts its subclasses read, which Media3
 * keeps package-private, as fields under the subclasses' letters: a the initialization segment,
 * b the timescale, d the start number, e the segment duration, f the timeline (TimelineEntry
 * elements), g the time-shift buffer depth, h the period's start (Unix time), i the availability
 * time offset. The subclass's b (initialization), e (segment count) and i (segment URL) are the
 * real getInitialization, getSegmentCount and getSegmentUrl; a() copies it.
 */
public abstract class tc4 extends SegmentBase.MultiSegmentBase {
    public final SegmentUri a;
    public final long b;
    public final long d;
    public final long e;
    public final List f;
    public final long g;
    public final long h;
    public final long i;

    public tc4(SegmentUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List timeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(initialization == null ? null : initialization.uri, timescale, presentationTimeOffset, startNumber, duration, elements(timeline), availabilityTimeOffsetUs, timeShiftBufferDepthUs, periodStartUnixTimeUs);
        this.a = initialization;
        this.b = timescale;
        this.d = startNumber;
        this.e = duration;
        this.f = timeline;
        this.g = timeShiftBufferDepthUs;
        this.h = periodStartUnixTimeUs;
        this.i = availabilityTimeOffsetUs;
    }

    private static List<SegmentBase.SegmentTimelineElement> elements(List timeline) {
        if (timeline == null) {
            return null;
        }
        List<SegmentBase.SegmentTimelineElement> elements = new ArrayList<>(timeline.size());
        for (Object entry : timeline) {
            elements.add(((TimelineEntry) entry).toElement());
        }
        return elements;
    }

    public abstract tc4 a();

    public abstract SegmentUri b(Representation representation);

    public abstract long e(long periodDurationUs);

    public abstract SegmentUri i(Representation representation, long segmentNumber);

    @Override
    public RangedUri getInitialization(Representation representation) {
        SegmentUri initialization = b(representation);
        return initialization == null ? null : initialization.uri;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return e(periodDurationUs);
    }

    @Override
    public RangedUri getSegmentUrl(Representation representation, long segmentNumber) {
        return i(representation, segmentNumber).uri;
    }
}
