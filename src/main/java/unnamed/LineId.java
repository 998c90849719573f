package unnamed;

/**
 * Which content section a progress line reports on: the four sections whose loading LoadState
 * tracks.
 */
public enum LineId {
    CHANNELS,
    FILMS,
    SERIES,
    GUIDE
}
