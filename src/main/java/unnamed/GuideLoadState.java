package unnamed;

/**
 * How the guide of the current playlist is loading: its playlist id (null or empty when the
 * playlist has no guide), whether it is loading, and the error of the last load.
 */
public final class GuideLoadState {
    public final String playlistId;
    public final boolean loading;
    public final String error;

    public GuideLoadState(String playlistId, boolean loading, String error) {
        this.playlistId = playlistId;
        this.loading = loading;
        this.error = error;
    }
}
