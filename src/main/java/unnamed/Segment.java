/*
 * Immutable record of a segment's kind, rectangle and timestamp. The rectangle is held as its
 * top-left corner plus width and height, so the right and bottom edges are left + width and top +
 * height.
 */
package unnamed;

public final class Segment {
    public final SegmentKind kind;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final long timestamp;

    public Segment(SegmentKind kind, int left, int top, int width, int height, long timestamp) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getTop() {
        return this.top;
    }

    public final SegmentKind getKind() {
        return this.kind;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
