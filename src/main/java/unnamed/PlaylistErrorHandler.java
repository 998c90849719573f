package unnamed;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Receives playlist load errors and resets the blacklist.
 */
public interface PlaylistErrorHandler {

    /** Reports an error for the playlist at [uri]. */
    boolean onPlaylistError(Uri uri, LoadErrorHandlingPolicy.LoadErrorInfo error,
            boolean isPlaylist);

    void resetBlacklist();
}
