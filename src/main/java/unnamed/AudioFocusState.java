package unnamed;

/**
 * The audio session's state that PagingSender's kind 0 filters on: the playback request (play),
 * whether the session is paused, whether it pauses on ducking, and the ducking request (duck).
 */
public final class AudioFocusState {
    public final Object play;
    public final boolean sessionPaused;
    public final boolean sessionDuckingPause;
    public final Object duck;

    public AudioFocusState(Object play, boolean sessionPaused, boolean sessionDuckingPause, Object duck) {
        this.play = play;
        this.sessionPaused = sessionPaused;
        this.sessionDuckingPause = sessionDuckingPause;
        this.duck = duck;
    }
}
