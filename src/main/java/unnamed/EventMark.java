package unnamed;

/** The last playback event and when it happened (clock ms). */
public final class EventMark {
    private final PlaybackEvent state;
    private final long time;

    public EventMark(PlaybackEvent state, long time) {
        this.state = state;
        this.time = time;
    }

    public PlaybackEvent getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
