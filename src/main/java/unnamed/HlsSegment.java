/*
 * A value pairing a segment's sequence number with its address; equality and the hash cover both
 * fields, and sequence() and url() read them.
 */
package unnamed;

/** One segment of an HLS media playlist: its sequence number and its absolute address. */
public final class HlsSegment {
    public final long sequence;
    public final String url;

    public HlsSegment(long sequence, String url) {
        // A null url throws here, which equals and hashCode rely on.
        url.getClass();
        this.sequence = sequence;
        this.url = url;
    }

    public final long sequence() {
        return sequence;
    }

    public final String url() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HlsSegment && sequence == ((HlsSegment) other).sequence
                && url.equals(((HlsSegment) other).url));
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual multiplier of 31, consistent with equals.
        return Long.hashCode(sequence) * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "HlsSegment(sequence=" + sequence + ", url=" + url + ")";
    }
}
