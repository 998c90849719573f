package unnamed;

import android.net.Uri;

/**
 * Receives playlist load errors and resets the blacklist.
 */
public interface PlaylistErrorHandler {

    /** Reports an error for the playlist at [uri]. */
    boolean onPlaylistError(Uri uri, LoadErrorDetails error,
            boolean isPlaylist);

    void resetBlacklist();
}
