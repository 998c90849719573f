package unnamed;

/**
 * A row of the player controls' track lists (Media3 PlayerControlView's private
 * TrackInformation): a track of a group, by its index there, and its label.
 */
public final class TrackInformation {
    public final TrackGroupEntry entry;
    public final int index;
    public final String label;

    public TrackInformation(TrackGroupEntry entry, int index, String label) {
        this.entry = entry;
        this.index = index;
        this.label = label;
    }
}
