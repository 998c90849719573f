package unnamed;

/** What a Segment (a timed rectangle) stands for; the segments' producers name the kinds. */
public interface SegmentKind {
}
