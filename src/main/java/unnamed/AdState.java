package unnamed;

import androidx.media3.common.AdPlaybackState;

/** The ad layout of a period: Media3's AdPlaybackState under the name the callers use. */
public final class AdState {
    /** No ads. */
    public static final AdState EMPTY = new AdState(AdPlaybackState.NONE);

    public final AdPlaybackState state;

    public AdState(AdPlaybackState state) {
        this.state = state;
    }
}
