/*
 * Value describing a media track: a required id, an optional language and label, an int role and a
 * selected flag. Equality, hash and text all cover these five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Track {
    public final String id;
    public final String language;
    public final String label;
    public final int role;
    public final boolean selected;

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final int getRole() {
        return this.role;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public Track(String str, String str2, String str3, int i, boolean z) {
        this.id = str;
        this.language = str2;
        this.label = str3;
        this.role = i;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance counts as equal at once; otherwise all five fields must match.
        if (this != obj) {
            if (!(obj instanceof Track)) {
                return false;
            }
            Track track = (Track) obj;
            // id is compared with equals and so must be non-null, while language and label go
            // through areEqual, which treats two nulls as equal.
            if (!this.id.equals(track.id) || !Intrinsics.areEqual(this.language, track.language) || !Intrinsics.areEqual(this.label, track.label) || this.role != track.role || this.selected != track.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, and a null string counts as 0.
        // Role is mixed in through CommonHelpers.hashStep, and the selected flag last through
        // Boolean.hashCode.
        int hashCode = this.id.hashCode() * 31;
        String str = this.language;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label;
        return Boolean.hashCode(this.selected) + CommonHelpers.hashStep(this.role, (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds the form Track(id=…, language=…, label=…, role=…, selected=…), with finishBuilder
        // adding the selected value and the closing parenthesis.
        return CommonHelpers.finishBuilder(CommonHelpers.startBuilder("Track(id=", this.id, ", language=", this.language, ", label=").append(this.label).append(", role=").append(this.role).append(", selected="), this.selected, ")");
    }
}
