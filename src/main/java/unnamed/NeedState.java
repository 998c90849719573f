/*
 * Value for a SpaceCheck outcome holding a need amount, an optional free amount and the flags
 * tight and unknown. It compares field by field, hashes from all four fields, and prints under the
 * label Yes.
 */
package unnamed;

public final class NeedState implements SpaceCheck {
    public final long need;

    public final Long free;
    public final boolean tight;

    public final boolean unknown;

    // tight and unknown are true unless bit 4 or bit 8 of the mask is set
    public NeedState(long need, Long free, int mask) {
        // For example, mask 4 gives tight false and unknown true, mask 12 makes both false, and
        // mask 0 makes both true.
        boolean tight = (mask & 4) == 0;
        boolean unknown = (mask & 8) == 0;
        this.need = need;
        this.free = free;
        this.tight = tight;
        this.unknown = unknown;
    }

    @Override
    public boolean equals(Object obj) {

        if (this != obj) {
            if (obj instanceof NeedState) {
                NeedState other = (NeedState) obj;
                if (this.need != other.need) {
                    return false;
                }

                // free is a boxed Long that may be null, so it is compared through Objects2.equal
                // rather than with ==.
                if (!Objects2.equal(this.free, other.free)) {
                    return false;
                }

                if (this.tight != other.tight) {
                    return false;
                }

                if (this.unknown != other.unknown) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.need);
        hash *= 31;
        Long free = this.free;
        // The hash starts from need, is multiplied by 31, adds free's hash (0 when null), is
        // multiplied by 31 again, then has tight folded in by combineHashBoolean before unknown's
        // hash is added.
        hash = ResourceUtils.combineHashBoolean((hash + (free == null ? 0 : free.hashCode())) * 31, 31, this.tight);
        int unknownHash = Boolean.hashCode(this.unknown);
        return hash + unknownHash;
    }

    @Override
    public String toString() {
        return "Yes(need=" + this.need + ", free=" + this.free + ", tight=" + this.tight + ", unknown=" + this.unknown + ')';
    }
}
