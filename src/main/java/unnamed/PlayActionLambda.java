package unnamed;

/** The device section's test playback: closes the playlist form if it is open, then hands on to onPlay. */
public final class PlayActionLambda implements SuspendFunction, FunctionMarker {
    public final SuspendFunction onPlay;
    public final Navigator2 navigator;
    public final byte kind;

    public PlayActionLambda(SuspendFunction onPlay, Navigator2 navigator, byte kind) {
        this.onPlay = onPlay;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        navigator.stopTyping();
        return onPlay.invoke(input);
    }
}
