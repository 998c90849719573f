/*
 * Metadata entry carrying an optional group id and name plus a list of entries, with value
 * equality over all three.
 */
package unnamed;

import android.text.TextUtils;
import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements Metadata.Entry {

    public final List<?> entries;
    public final String groupId;
    public final String name;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly the same class rather than instanceof; TextUtils.equals treats two
        // nulls as equal.
        if (other != null && HlsTrackMetadata.class == other.getClass()) {
            HlsTrackMetadata that = (HlsTrackMetadata) other;
            return TextUtils.equals(this.groupId, that.groupId)
                && TextUtils.equals(this.name, that.name)
                && this.entries.equals(that.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String groupId = this.groupId;
        int i = (groupId != null ? groupId.hashCode() : 0) * 31;
        String name = this.name;
        // Computes groupIdHash*961 + nameHash*31 + entries.hashCode(), using 0 for a null string;
        // when both strings are null, the result is just the entries' hash.
        return this.entries.hashCode() + ((i + (name != null ? name.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String groupId = this.groupId;
        String prefix = "HlsTrackMetadataEntry";
        if (groupId != null) {
            // With a group id, the text is the prefix followed by " [groupId, name]". Without one,
            // it is only the prefix, even when a name is set.
            return prefix.concat(ValueHelpers.appendTwo(new StringBuilder(" [").append(groupId).append(", "), this.name, "]"));
        }
        return prefix;
    }

    public HlsTrackMetadata(String groupId, String name, List<?> list) {
        this.groupId = groupId;
        this.name = name;
        // The list is copied and then made read-only, so later changes to the caller's list do not
        // appear here; a null list throws NullPointerException.
        ArrayList arrayList = new ArrayList(list);
        this.entries = Collections.unmodifiableList(arrayList);
    }
}
