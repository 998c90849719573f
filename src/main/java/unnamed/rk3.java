/*
 * Wraps an ld1 whose field a answers get(int) with a boolean. Equality compares the wrapped ld1
 * objects, while hashCode uses the hash of a.
 */
package unnamed;

public final class rk3 {
    public final ld1 bits;

    public rk3(ld1 flags) {
        this.bits = flags;
    }

    public final boolean containsAnyOf(int... flags) {
        for (int flag : flags) {
            // Returns at the first flag found; an empty argument list gives false.
            if (this.bits.a.get(flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof rk3)) return false;
        rk3 that = (rk3) other;
        return this.bits.equals(that.bits);
    }

    @Override
    public final int hashCode() {
        return this.bits.a.hashCode();
    }
}
