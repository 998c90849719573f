/*
 * Holds a nullable Long and a list as one value, with equality, hashing and a string form built
 * from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class CardsAsked {
    public final Long guide;
    public final ArrayList reads;

    public CardsAsked(Long l, ArrayList arrayList) {
        this.guide = l;
        this.reads = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsAsked)) {
            return false;
        }
        var that = (CardsAsked)other;
        // guide may be null, so it goes through Equality.areEqual; reads is dereferenced directly,
        // so it must be non-null.
        return Equality.areEqual(this.guide, that.guide)
                && this.reads.equals(that.reads);
    }

    @Override
    public final int hashCode() {
        Long guide = this.guide;
        // A null guide hashes as 0; e.g. guide 5 and an empty list give 5 * 31 + 1 = 156.
        return (guide == null ? 0 : guide.hashCode()) * 31 + this.reads.hashCode();
    }

    @Override
    public final String toString() {
        return "CardsAsked(guide=" + this.guide + ", reads=" + this.reads + ')';
    }
}
