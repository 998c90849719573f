/*
 * A MediaState value naming why a playlist cannot be recorded; two markers are equal exactly when
 * their reason strings are equal, and the hash is the hash of the reason.
 */
package unnamed;

/** A playlist the recorder cannot copy, with the reason: "fmp4" or "encrypted". */
public final class HlsPlaylistMarker implements MediaState {
    public final String reason;

    public HlsPlaylistMarker(String reason) {
        // Fails at construction on a null reason, so equals and hashCode can use it without a
        // check.
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HlsPlaylistMarker && reason.equals(((HlsPlaylistMarker) other).reason));
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "HlsPlaylistMarker(reason=" + reason + ")";
    }
}
