/*
 * Immutable value holding the state of a programme guide: address, source type, loading flag,
 * error message, generation, count, version, kept-for set and end time. The short constructor and
 * copy take a bit mask, one bit per field, to choose defaults or kept values. equals, hashCode and
 * toString cover all nine fields.
 */
package unnamed;

import java.util.Set;

public final class GuideSnapshot {
    public final String address;
    public final String sourceType;
    public final boolean loading;
    public final String error;
    public final Long generation;
    public final Integer count;
    public final int version;
    public final Set keptFor;
    public final Long endsAt;

    public GuideSnapshot(String str, String sourceType, boolean loading, String str2, Long l, Integer num, int version, Set keptFor, Long l2) {
        // sourceType must be non-null; the other reference fields are stored as given, null
        // included.
        sourceType.getClass();
        this.address = str;
        this.sourceType = sourceType;
        this.loading = loading;
        this.error = str2;
        this.generation = l;
        this.count = num;
        this.version = version;
        this.keptFor = keptFor;
        this.endsAt = l2;
    }

    /**
     * Bits of the last argument select defaults: 1 gives a null address, 2 the type "m3u", 4
     * loading false, 64 version 0. error, generation, count, keptFor and endsAt always start null.
     * For example, mask 6 keeps str and i but uses "m3u" and false.
     */
    public GuideSnapshot(String str, String str2, boolean z, int i, int i2) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? "m3u" : str2, (i2 & 4) != 0 ? false : z, null, null, null, (i2 & 64) != 0 ? 0 : i, null, null);
    }

    /** The stored guide's generation, as the guide grid reads it. */
    public final Long getDataGeneration() {
        return generation;
    }

    /** How many programmes the stored guide holds, as the guide grid reads it. */
    public final Integer getProgrammeCount() {
        return count;
    }

    /** The guide's XMLTV address, as the live screen names its source. */
    public final String getSource() {
        return address;
    }

    /** The kind of source the guide comes from ("xtream", "stalker" or "m3u"). */
    public final String getLabel() {
        return sourceType;
    }

    /** True when a guide address is set. */
    public final boolean getEnabled() {
        return address != null && !address.isEmpty();
    }

    /**
     * Address and sourceType always come from the original. For each other field, a set bit (4
     * loading, 8 error, 16 generation, 32 count, 64 version, 128 keptFor, 256 endsAt) keeps the
     * original value, and a clear bit takes the argument. Mask 504 thus replaces only loading.
     */
    public static GuideSnapshot copy(GuideSnapshot guideSnapshot, boolean z, String str, Long l, Integer num, int i, Set set, Long l2, int i2) {
        String str2 = guideSnapshot.address;
        String sourceType = guideSnapshot.sourceType;
        boolean z2 = (i2 & 4) != 0 ? guideSnapshot.loading : z;
        String str3 = (i2 & 8) != 0 ? guideSnapshot.error : str;
        Long l3 = (i2 & 16) != 0 ? guideSnapshot.generation : l;
        Integer num2 = (i2 & 32) != 0 ? guideSnapshot.count : num;
        int i3 = (i2 & 64) != 0 ? guideSnapshot.version : i;
        Set set2 = (i2 & 128) != 0 ? guideSnapshot.keptFor : set;
        Long l4 = (i2 & 256) != 0 ? guideSnapshot.endsAt : l2;
        guideSnapshot.getClass();
        sourceType.getClass();
        return new GuideSnapshot(str2, sourceType, z2, str3, l3, num2, i3, set2, l4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideSnapshot)) {
            return false;
        }
        GuideSnapshot guideSnapshot = (GuideSnapshot) obj;
        // Fields are compared one by one in declaration order, with null-aware equality for the
        // reference fields.
        if (!Objects2.areEqual(this.address, guideSnapshot.address)) {
            return false;
        }
        if (!Objects2.areEqual(this.sourceType, guideSnapshot.sourceType)) {
            return false;
        }
        if (this.loading != guideSnapshot.loading) {
            return false;
        }
        if (!Objects2.areEqual(this.error, guideSnapshot.error)) {
            return false;
        }
        if (!Objects2.areEqual(this.generation, guideSnapshot.generation)) {
            return false;
        }
        if (!Objects2.areEqual(this.count, guideSnapshot.count)) {
            return false;
        }
        if (this.version != guideSnapshot.version) {
            return false;
        }
        if (!Objects2.areEqual(this.keptFor, guideSnapshot.keptFor)) {
            return false;
        }
        if (!Objects2.areEqual(this.endsAt, guideSnapshot.endsAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.address;
        // A 31-multiplier chain over the fields in declaration order, with each null field
        // contributing 0, so snapshots that are equal by equals hash equally.
        int iCombineHashBoolean = (Boolean.hashCode(this.loading) + (this.sourceType.hashCode() + (str == null ? 0 : str.hashCode()) * 31) * 31) * 31;
        String str2 = this.error;
        int iHashCode = (iCombineHashBoolean + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.generation;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.count;
        int iHashInt = (Integer.hashCode(this.version) + (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31) * 31;
        Set set = this.keptFor;
        int iHashCode3 = (iHashInt + (set == null ? 0 : set.hashCode())) * 31;
        Long l2 = this.endsAt;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return iHashCode3 + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GuideSnapshot(address=").append(this.address).append(", sourceType=").append(this.sourceType).append(", loading=").append(this.loading).append(", error=").append(this.error).append(", generation=").append(this.generation).append(", count=").append(this.count).append(", version=").append(this.version).append(", keptFor=").append(this.keptFor).append(", endsAt=").append(this.endsAt).append(")").toString();
    }
}
