package unnamed;

/**
 * ExoPlayer's playlist of media sources (MediaSourceList, package-private in Media3) as the
 * callers of its sources' timeline refreshes use it (TimelineUpdater's other kind): the listener
 * told that the playlist needs an update.
 */
public final class SourceListNode {
    public final PlaylistUpdateListener listener;

    public SourceListNode(PlaylistUpdateListener listener) {
        this.listener = listener;
    }
}
