package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

/**
 * One group of Media3's Tracks (Tracks.Group, whose media group and selection flags are private)
 * as the player controls' track lists read it: the group and which of its tracks are selected.
 */
public final class TrackGroupEntry {
    public final TrackGroup group;
    public final boolean[] selected;
    public final int type;

    public TrackGroupEntry(Tracks.Group tracksGroup) {
        this.group = tracksGroup.getMediaTrackGroup();
        this.type = tracksGroup.getType();
        this.selected = new boolean[tracksGroup.length];
        for (int i = 0; i < tracksGroup.length; i++) {
            this.selected[i] = tracksGroup.isTrackSelected(i);
        }
    }
}
