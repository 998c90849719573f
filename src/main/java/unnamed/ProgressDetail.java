/*
 * Holds one progress row as an immutable value: a state, a state label, a title, optional window,
 * length and left texts, an optional progress number, a description and a gap flag. equals
 * compares every field. hashCode combines them in the same order with the multiplier 31, and
 * toString prints them as Detail(...).
 */
package unnamed;

public final class ProgressDetail {
    public final String desc;
    public final boolean gap;
    public final String left;
    public final String length;
    public final Double progress;
    public final ProgressState state;
    public final String stateLabel;
    public final String title;
    public final String window;

    public ProgressDetail(ProgressState progressState, String str, String str2, String str3, String str4, String str5, Double d, String str6, boolean z) {
        // These three are dereferenced so a null label, title or description fails at
        // construction; the other strings and progress may be null.
        str.getClass();
        str2.getClass();
        str6.getClass();
        this.state = progressState;
        this.stateLabel = str;
        this.title = str2;
        this.window = str3;
        this.length = str4;
        this.left = str5;
        this.progress = d;
        this.desc = str6;
        this.gap = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProgressDetail) {
                ProgressDetail progressDetail = (ProgressDetail) obj;
                // State is compared with ==; the other fields go through Equality.equal, which the
                // nullable fields rely on.
                if (this.state == progressDetail.state && Equality.equal(this.stateLabel, progressDetail.stateLabel) && Equality.equal(this.title, progressDetail.title) && Equality.equal(this.window, progressDetail.window) && Equality.equal(this.length, progressDetail.length) && Equality.equal(this.left, progressDetail.left) && Equality.equal(this.progress, progressDetail.progress) && Equality.equal(this.desc, progressDetail.desc) && this.gap == progressDetail.gap) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode must stay consistent with equals: every field compared there feeds the hash
        // here, with a null window counting as 0.
        int combineHashString = (ResourceUtils.combineHashString(ResourceUtils.combineHashString(this.state.hashCode() * 31, 31, this.stateLabel), 31, this.title) + java.util.Objects.hashCode(this.window)) * 31;
        String str = this.length;
        int hashCode = (combineHashString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.left;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Double d = this.progress;
        int combineHashString2 = ResourceUtils.combineHashString((hashCode2 + (d != null ? d.hashCode() : 0)) * 31, 31, this.desc);
        // The gap flag is added last without a further multiply by 31.
        return Boolean.hashCode(this.gap) + combineHashString2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Detail(state=");
        builder.append(this.state);
        builder.append(", stateLabel=");
        builder.append(this.stateLabel);
        builder.append(", title=");
        GeneralUtils.appendAll(builder, this.title, ", window=", this.window, ", length=");
        GeneralUtils.appendAll(builder, this.length, ", left=", this.left, ", progress=");
        // The closing parenthesis is appended after the gap value.
        return GeneralUtils.appendBooleanAndString(builder.append(this.progress).append(", desc=").append(this.desc).append(", gap="), this.gap, ")");
    }
}
