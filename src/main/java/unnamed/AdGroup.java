package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.Arrays;

/** An ad group: the state, media, duration, URI and id of each of its ads. */
public final class AdGroup {
    static {
        GeneralUtils.checkIndices(0, 1, 2, 3, 4);
        GeneralUtils.checkIndices(5, 6, 7, 8, 9);
        v95.J(10);
        v95.J(11);
    }

    public final int adGroupTimeUs;
    /** The state of each ad. */
    public final int[] states;
    /** The duration of each ad. */
    public final long[] durationsUs;
    /** The media of each ad; entries may be null. */
    public final MediaItem[] media;
    public final String[] ids;
    public final AdMedia[] tracks;
    /** The URI of each ad's media, or null where the ad has no media. */
    public final Uri[] uris;

    /**
     * states, media and tracks must all have the same length. durationsUs and ids are stored
     * without any length check.
     */
    public AdGroup(int adGroupTimeUs, int[] states, MediaItem[] media, long[] durationsUs, String[] ids, AdMedia[] tracks) {
        boolean tracksMatch = false;
        Preconditions2.checkArgument(states.length == media.length);
        if (states.length == tracks.length) {
            tracksMatch = true;
        }
        Preconditions2.checkArgument(tracksMatch);
        this.adGroupTimeUs = adGroupTimeUs;
        this.states = states;
        this.media = media;
        this.durationsUs = durationsUs;
        // There is one URI slot per ad, and the slot stays null where media is null.
        this.uris = new Uri[media.length];
        int i = 0;
        while (true) {
            if (i < uris.length) {
                MediaItem trackGroup = media[i];
                Uri uri = null;
                if (trackGroup != null) {
                    MediaItem.LocalConfiguration format = trackGroup.localConfiguration;
                    // This throws if a non-null TrackGroup has a null format.
                    format.getClass();
                    uri = format.uri;
                }
                uris[i] = uri;
                i++;
            } else {
                this.ids = ids;
                this.tracks = tracks;
                return;
            }
        }
    }

    /** Returns the first index after {@code index} whose state is 0 or 1, or the number of states if there is none. */
    public final int findNextUnresolvedAd(int index) {
        for (int i = index + 1; i < states.length; i++) {
            int state = states[i];
            if (state == 0 || state == 1) {
                return i;
            }
        }
        return states.length;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdGroup.class != obj.getClass()) {
            return false;
        }
        AdGroup adGroup = (AdGroup) obj;
        // uris is left out because it is derived from media.
        return adGroupTimeUs == adGroup.adGroupTimeUs && Arrays.equals(media, adGroup.media) && Arrays.equals(states, adGroup.states) && Arrays.equals(durationsUs, adGroup.durationsUs) && Arrays.equals(ids, adGroup.ids) && Arrays.equals(tracks, adGroup.tracks);
    }

    @Override
    public int hashCode() {
        // hashCode uses the same fields as equals, so equal groups hash alike.
        return ((((((((((((adGroupTimeUs * 31) - 1) * 961) + Arrays.hashCode(media)) * 31) + Arrays.hashCode(states)) * 31) + Arrays.hashCode(durationsUs)) * 29791) + Arrays.hashCode(ids)) * 31) + Arrays.hashCode(tracks)) * 31;
    }
}
