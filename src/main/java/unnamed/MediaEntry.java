/*
 * Value object for one media item: an id, exactly one of two URIs, timing values, audio and text
 * track lists, a cue list, segments and descriptive text. The constructor checks the URI rule,
 * copies the audio and text lists, and makes a sorted copy of the cues. equals and hashCode both
 * cover all twenty fields.
 */
package unnamed;

import android.net.Uri;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaEntry {

    public final ImmutableList audioTracks;
    public final ImmutableList cues;
    public final long endMillis;
    public final long endTimeMs;
    public final boolean encrypted;
    public final String id;
    public final String label;
    public final boolean live;
    public final long lengthMillis;
    public final Uri primaryUri;
    public final long startMillis;
    public final long startTimeMs;
    public final ImmutableList textTracks;
    public final Uri fallbackUri;
    public final long offsetMillis;
    public final ArrayList segments;
    public final String title;
    public final String description;
    public final long sizeBytes;
    public final long bitrate;

    /**
     * The audio and text lists are copied into ImmutableList, and cues are copied in sorted order.
     * Segments keeps the caller's own list, so later changes to that list change equals and
     * hashCode.
     */
    public MediaEntry(String id, Uri primaryUri, Uri fallbackUri, long startMillis, long endMillis, long offsetMillis, long lengthMillis, ArrayList segments, boolean live, long startTimeMs, long endTimeMs, ArrayList audioTracks, ArrayList textTracks, ArrayList cues, boolean encrypted, String title, String description, long sizeBytes, long bitrate, String label) {
        // Exactly one of the two URIs must be set.
        boolean oneUri = (primaryUri == null || fallbackUri == null) && (primaryUri != null || fallbackUri != null);
        // Throws IllegalArgumentException when both URIs are null or both are set; for example,
        // primary set and fallback null passes.
        Preconditions.checkArgument(oneUri);
        this.id = id;
        this.primaryUri = primaryUri;
        this.fallbackUri = fallbackUri;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.offsetMillis = offsetMillis;
        this.lengthMillis = lengthMillis;
        this.segments = segments;
        this.live = live;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // ImmutableList.copyOf rejects a null list or null elements, so the audio and text lists
        // must be non-null and free of null entries.
        this.audioTracks = ImmutableList.copyOf(audioTracks);
        this.textTracks = ImmutableList.copyOf(textTracks);
        // sortedCopyOf orders the cues by the given EntryComparator. Two entries built from the
        // same cues in different orders therefore hold equal cue lists.
        this.cues = ImmutableList.sortedCopyOf(new EntryComparator((byte)11), cues);
        this.encrypted = encrypted;
        this.title = title;
        this.description = description;
        this.sizeBytes = sizeBytes;
        this.bitrate = bitrate;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaEntry)) {
            return false;
        }
        // Primitive fields are compared first, then object fields. id and segments use their own
        // equals, so this entry's id and segments must be non-null; the rest go through
        // Objects.equals and may be null.
        MediaEntry other = (MediaEntry)object;
        if (this.startMillis != other.startMillis) return false;
        if (this.endMillis != other.endMillis) return false;
        if (this.offsetMillis != other.offsetMillis) return false;
        if (this.lengthMillis != other.lengthMillis) return false;
        if (this.live != other.live) return false;
        if (this.startTimeMs != other.startTimeMs) return false;
        if (this.endTimeMs != other.endTimeMs) return false;
        if (this.encrypted != other.encrypted) return false;
        if (this.sizeBytes != other.sizeBytes) return false;
        if (this.bitrate != other.bitrate) return false;
        if (!this.id.equals(other.id)) return false;
        if (!Objects.equals(this.primaryUri, other.primaryUri)) return false;
        if (!Objects.equals(this.fallbackUri, other.fallbackUri)) return false;
        if (!this.segments.equals(other.segments)) return false;
        if (!Objects.equals(this.audioTracks, other.audioTracks)) return false;
        if (!Objects.equals(this.textTracks, other.textTracks)) return false;
        if (!Objects.equals(this.cues, other.cues)) return false;
        if (!Objects.equals(this.title, other.title)) return false;
        if (!Objects.equals(this.description, other.description)) return false;
        if (!Objects.equals(this.label, other.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each long and boolean and combines all twenty fields in constructor
        // order. segments is hashed by its contents at the time of the call.
        return Objects.hash(new Object[]{this.id, this.primaryUri, this.fallbackUri, this.startMillis, this.endMillis, this.offsetMillis, this.lengthMillis, this.segments, this.live, this.startTimeMs, this.endTimeMs, this.audioTracks, this.textTracks, this.cues, this.encrypted, this.title, this.description, this.sizeBytes, this.bitrate, this.label});
    }
}
