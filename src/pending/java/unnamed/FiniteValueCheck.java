package unnamed;

public final class FiniteValueCheck implements Clock {
    public final byte kind;
    public final OffsetSource source;

    public FiniteValueCheck(OffsetSource offsetSource, byte b) {
        this.kind = b;
        this.source = offsetSource;
    }

    // true unless the packed value equals the "unspecified" marker
    @Override
    public final Object get() {
        // Both kinds perform the same masked comparison, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((this.source.packedValue() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.source.packedValue() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
