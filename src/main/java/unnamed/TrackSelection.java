package unnamed;

/**
 * The audio track the viewer picked for an item (PlayerController.selection, kept per item key in
 * SelectionStore): the track's role, language and label, as a choice kept across reopens.
 */
public final class TrackSelection {
    public final SubtitleTrack track;

    public TrackSelection(SubtitleTrack track) {
        this.track = track;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelection)) {
            return false;
        }
        TrackSelection other = (TrackSelection) obj;
        return this.track.role == other.track.role && Equality.areEqual(this.track.language, other.track.language)
                && Equality.areEqual(this.track.label, other.track.label);
    }

    public final int hashCode() {
        int hash = this.track.role * 31 + (this.track.language == null ? 0 : this.track.language.hashCode());
        return hash * 31 + (this.track.label == null ? 0 : this.track.label.hashCode());
    }

    public final String toString() {
        return "TrackSelection(track=" + this.track.language + "/" + this.track.label + ")";
    }
}
