package unnamed;

/**
 * What ErrorMapper.mapErrorCode gives for a playback error code: a kind and, where one applies, the
 * code it is reported under (null for none).
 */
public final class MappedError {
    public final int kind;
    public final Integer code;

    public MappedError(int kind, Integer code) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MappedError)) {
            return false;
        }
        MappedError error = (MappedError) other;
        return this.kind == error.kind && Equality.areEqual(this.code, error.code);
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + (this.code == null ? 0 : this.code.hashCode());
    }

    @Override
    public String toString() {
        return "MappedError(kind=" + this.kind + ", code=" + this.code + ")";
    }
}
