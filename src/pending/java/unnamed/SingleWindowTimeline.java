package unnamed;

public final class SingleWindowTimeline extends Timeline {
    public final TrackGroup timeline;

    public SingleWindowTimeline(TrackGroup trackGroup) {
        this.timeline = trackGroup;
    }

    /**
     * Every index returns the same placeholder window with its times unset; windowIndex is not
     * read.
     */
    @Override
    public final Window getWindow(int windowIndex, Window window, long positionProjectionUs) {
        Object uid = Window.PLACEHOLDER_UID;
        window.set(this.timeline, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
